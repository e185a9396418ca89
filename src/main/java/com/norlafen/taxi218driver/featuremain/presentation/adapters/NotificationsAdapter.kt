/*
 * Shows each notification's title, body and a reformatted date. ListAdapter diffs submitted lists
 * by id and skips rows whose items compare equal.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.ItemNotificationBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Notification

class NotificationsAdapter : ListAdapter<Notification, NotificationsAdapter.ViewHolder>(Diff) {

    inner class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val notification = getItem(position)
        titleTv.text = notification.title
        bodyTv.text = notification.body
        /**
         * A value in yyyy-MM-dd'T'HH:mm:ss form is shown as day/month/year with 24-hour time. The
         * input pattern has no fractional seconds or zone part.
         */
        dateTv.text = getCustomDate(notification.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm")
    }

    object Diff : DiffUtil.ItemCallback<Notification>() {
        /**
         * Rows match by id; equal content means the row is not rebound.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
