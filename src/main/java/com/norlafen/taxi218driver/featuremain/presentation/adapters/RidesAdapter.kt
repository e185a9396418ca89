/*
 * Lists trips with number, date, time, addresses and a status label, and passes the tapped Trip to
 * the onClick callback given at construction. statusText sits in the companion, so it can be
 * called without an adapter instance.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.ItemRideBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Trip

class RidesAdapter(private val onClick: (Trip) -> Unit) :
    ListAdapter<Trip, RidesAdapter.ViewHolder>(Diff) {

    inner class ViewHolder(val binding: ItemRideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val trip = getItem(position)
        /**
         * Prefixed with #, so id 42 shows as #42.
         */
        rideNumTv.text = "#" + trip.id
        dateTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        /**
         * hh:mm a gives 12-hour time with a marker, so 14:05 becomes 02:05 PM; the marker text
         * follows the default locale.
         */
        timeTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        fromTv.text = trip.srcAddress
        toTv.text = trip.destAddress
        statusTv.setText(statusText(trip))
        /**
         * The listener captures this bind's trip, and rebinding a recycled row replaces the
         * listener, so a tap reports the trip currently bound to that row.
         */
        root.setOnClickListener { onClick(trip) }
    }

    object Diff : DiffUtil.ItemCallback<Trip>() {
        override fun areItemsTheSame(oldItem: Trip, newItem: Trip) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Trip, newItem: Trip) = oldItem == newItem
    }

    companion object {
        /**
         * canceled is checked before finished, so a trip with both flags at 1 reads as cancelled.
         * Any other pair, such as 0 and 0, reads as current.
         */
        fun statusText(trip: Trip) = when {
            trip.canceled == 1 -> R.string.cancelled
            trip.finished == 1 -> R.string.finished
            else -> R.string.current
        }
    }
}
