/*
 * A RecyclerView adapter lists batches, each row showing a name label and a status switch.
 * setItems swaps the contents of the adapter's own list and redraws every row. Each holder is
 * created with the adapter's showDetails flag, and bind fills the label and switch, then forwards
 * row taps and switch taps to the listener when one is set.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.bran.akas.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val showDetails: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var listener: BatchActionListener? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    /**
     * The contents are copied into the existing list, so later changes to the caller's list don't
     * reach the adapter.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(
            view,
            showDetails
        )
    }

    fun setListener(listener: BatchActionListener) {
        this.listener = listener
    }

    interface BatchActionListener {
        fun onStatusChanged(status: Boolean, message: String?)
        fun onItemSelected(id: Int, batchName: String?, position: Int, status: String?)
    }
}

class BatchProgressViewHolder(view: View, val showDetails: Boolean) : RecyclerView.ViewHolder(view) {
    private val name = view.findViewById<TextView>(R.id.tv_batch_name)!!
    private val status = view.findViewById<Switch>(R.id.switch_status)!!

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchActionListener?) {
        // With showDetails, a batch named "Physics" at progress 40 reads "Physics 40%".
        name.text = if (showDetails) "${item.batchName} ${item.progress}%" else item.batchName
        // Only the exact string "active" turns the switch on; any other value, null included,
        // leaves it off.
        status.isChecked = item.status == "active"
        // adapterPosition is read when the tap happens, not when the row is bound.
        itemView.setOnClickListener { listener?.onItemSelected(item.id, item.batchName, adapterPosition, item.status) }
        // The switch has already toggled by the time this click runs, so isChecked is the new
        // state, and the batch name is passed as the message.
        status.setOnClickListener { listener?.onStatusChanged(status.isChecked, item.batchName) }
    }
}
