/*
 * Fetches the contact details once, when the view model is created, and exposes the result through
 * a state flow that starts at Loading. A recreated view gets the last result without making a new
 * request.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Contacts
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetContactsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val getContactsUseCase: GetContactsUseCase,
) : ViewModel() {

    private val _contactsFlow = MutableStateFlow<Resource<Contacts>>(Resource.Loading())
    val contactsFlow = _contactsFlow.asStateFlow()

    init {
        getContacts()
    }

    private fun getContacts() = viewModelScope.launch {
        try {
            val response = getContactsUseCase()
            // The response status picks the branch: true gives Success with the data, and false
            // gives an Error with the server's message. Exceptions become an Error with their own
            // message.
            if (response.status) _contactsFlow.emit(Resource.Success(response.data))
            else _contactsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _contactsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
