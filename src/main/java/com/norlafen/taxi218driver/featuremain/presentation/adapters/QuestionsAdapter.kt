/*
 * Shows questions whose answers stay hidden until tapped. The open state is kept in the adapter,
 * not in the Question items. A tap updates that state and asks ListAdapter to rebind just the
 * tapped row.
 */
package com.norlafen.taxi218driver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.ItemQuestionBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Question

/** A tap on a question folds its answer out or in. */
class QuestionsAdapter : ListAdapter<Question, QuestionsAdapter.ViewHolder>(Diff) {

    /**
     * Ids of expanded questions, kept by id rather than position so expansion survives list
     * updates that move rows. The set is not saved, so a new adapter starts with every answer
     * hidden. Ids of questions later removed stay in the set.
     */
    private val openIds = mutableSetOf<Int>()

    inner class ViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val question = getItem(position)
        questionTv.text = question.question
        answerTv.text = question.answer
        val open = question.id in openIds
        // Visibility and icon are set on every bind, so a recycled row never shows the previous
        // item's open state.
        answerCard.visibility = if (open) View.VISIBLE else View.GONE
        plusMinusImg.setImageResource(if (open) R.drawable.ic_minus else R.drawable.ic_add)
        root.setOnClickListener {
            // Toggle: remove returns false when the id was absent, so add runs only for a closed
            // question. With id 7 closed, a tap adds 7; a second tap removes it and adds nothing.
            if (!openIds.remove(question.id)) openIds.add(question.id)
            // bindingAdapterPosition is read at click time, so the row that gets refreshed is
            // where the item sits now, even after inserts or moves since it was bound.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    object Diff : DiffUtil.ItemCallback<Question>() {
        override fun areItemsTheSame(oldItem: Question, newItem: Question) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Question, newItem: Question) = oldItem == newItem
    }
}
