/*
 * Binds chat messages through ListAdapter. Every row holds both text views but shows only one, and
 * the time is aligned to the same side as the visible text. Rows are recycled, so each bind sets
 * every view it uses.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.databinding.ItemMessageBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Message

/** userIsSender == 1: the other side wrote it (msg1_tv); else the driver did (msg2_tv). */
class MessagesAdapter : ListAdapter<Message, MessagesAdapter.ViewHolder>(Diff) {

    inner class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val message = getItem(position)
        val fromOther = message.userIsSender == 1
        /**
         * Both visibilities are set on every bind, because a recycled row last used for the
         * driver's message would otherwise keep msg2Tv visible alongside msg1Tv.
         */
        msg1Tv.visibility = if (fromOther) View.VISIBLE else View.GONE
        msg2Tv.visibility = if (fromOther) View.GONE else View.VISIBLE
        (if (fromOther) msg1Tv else msg2Tv).text = message.message
        timeTv.text = message.time
        /**
         * VIEW_START and VIEW_END follow the layout direction, so the time's side flips in a
         * right-to-left layout.
         */
        timeTv.textAlignment = if (fromOther) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_VIEW_END
    }

    object Diff : DiffUtil.ItemCallback<Message>() {
        /**
         * Messages are matched without an id, by createdAt plus text. Two messages with the same
         * createdAt and the same text are treated as one item.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message) =
            oldItem.createdAt == newItem.createdAt && oldItem.message == newItem.message
        override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
    }
}
