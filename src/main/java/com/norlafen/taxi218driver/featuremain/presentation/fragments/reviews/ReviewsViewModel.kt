/*
 * Loads one user's reviews when the view model is created and publishes the outcome on a state
 * flow. The user id comes from the saved state under "user_id". The flow starts at Loading, then
 * holds either Success with the review list or Error with the server message or the exception
 * text.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Review
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetReviewsByUserIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val getReviewsByUserIdUseCase: GetReviewsByUserIdUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! makes creation fail with an exception when "user_id" is absent.
     */
    private val userId: Int = savedStateHandle["user_id"]!!

    private val _reviewsFlow = MutableStateFlow<Resource<List<Review>>>(Resource.Loading())
    val reviewsFlow = _reviewsFlow.asStateFlow()

    init {
        getReviews()
    }

    private fun getReviews() = viewModelScope.launch {
        try {
            val response = getReviewsByUserIdUseCase(userId)
            if (response.status) _reviewsFlow.emit(Resource.Success(response.data.reviews))
            else _reviewsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _reviewsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
