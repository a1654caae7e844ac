/*
 * Binds a fixed list of home lesson entries into RecyclerView rows, each showing a cover image, a
 * teacher line and a title. The list is taken at construction and never changed here, so new data
 * needs a new adapter. One optional callback, registered through setCardOnClickListener, receives
 * the tapped entry; until one is set, taps do nothing.
 */
package cn.com.yx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.glide.DKGlide
import cn.com.yx.R
import cn.com.yx.databinding.ItemHomeLessonBinding
import com.course.bean.RspHomeLessonBean

class LessonHomeRVAdapter(private val data: List<RspHomeLessonBean.LessonDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setCardOnClickListener runs; the click lambda reads it when tapped, not when
     * bound, so setting it after rows are bound still works.
     */
    private var callback: Callback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_lesson, parent, false)
        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setData(position)
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemHomeLessonBinding.bind(itemView)
        fun setData(position: Int) {
            val dto = data[position]
            with(binding) {
                DKGlide.with(root.context).load(imageUrl(dto.cover)).into(imgCover)
                // The localized prefix and the name are joined directly, with no separator added
                // here.
                tvTeacher.text = binding.root.context.getString(R.string.teacher_is) + dto.teacher_name
                tvTitle.text = dto.title
                // The listener is reassigned on every bind, so a recycled row reports the entry it
                // currently shows.
                constraintLayout.setOnClickListener {
                    callback?.cardOnClickListener(dto)
                }
            }
        }
    }

    fun setCardOnClickListener(callback: Callback) {
        this.callback = callback
    }

    fun interface Callback {
        fun cardOnClickListener(lessonDTO: RspHomeLessonBean.LessonDTO)
    }
}
