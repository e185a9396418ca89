/*
 * Shows each review's name, star rating, comment and the date part of createdAt. ListAdapter diffs
 * the rows by id.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.ItemReviewBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Review

class ReviewsAdapter : ListAdapter<Review, ReviewsAdapter.ViewHolder>(Diff) {

    inner class ViewHolder(val binding: ItemReviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val review = getItem(position)
        nameTv.text = review.driverName
        /**
         * rate goes to the RatingBar as is; the bar's own star count and step size decide how a
         * value such as 4.5 is drawn.
         */
        ratingBar.rating = review.rate
        reviewTv.text = review.comment
        /**
         * The time of day is dropped and only dd/MM/yyyy is shown, unlike NotificationsAdapter,
         * which keeps HH:mm.
         */
        dateTv.text = getCustomDate(review.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
    }

    object Diff : DiffUtil.ItemCallback<Review>() {
        override fun areItemsTheSame(oldItem: Review, newItem: Review) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Review, newItem: Review) = oldItem == newItem
    }
}
