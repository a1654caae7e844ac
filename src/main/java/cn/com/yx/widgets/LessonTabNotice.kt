/*
 * A custom layout for a lesson's notice tab: it hosts a video player inside `frameLayout`, renders
 * an HTML notice that can be collapsed or expanded, and forwards two button taps to
 * caller-supplied lambdas. One of `setVideoBean` or `setVideoAuthBean` must run before
 * `refreshVideoPlayView` or `getDKVideoPlayView`, because `dkVideoPlayView` is `lateinit`.
 * `invalidateVideoPlayView` removes the current player and builds a new one from a URL bean.
 * `setNoticeHtml` shows a shortened notice and wires the expand button, which toggles
 * `isExpanded`.
 */
package cn.com.yx.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope

import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.widget.HtmlImageGetter
import cn.com.yx.R
import cn.com.yx.databinding.ItemLessonTabNoticeBinding
import cn.com.velrabex.mod.mid.view.DKVideoPlayView

import com.course.bean.RspLessonDetailVideoBean

import android.text.TextUtils

import org.jsoup.Jsoup

class LessonTabNotice @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * False means the short snippet is shown; only the expand button's listener flips it.
     */
    private var isExpanded: Boolean = false
    /**
     * Reading this before either setter has run throws `UninitializedPropertyAccessException`.
     */
    private lateinit var dkVideoPlayView: DKVideoPlayView
    private lateinit var binding: ItemLessonTabNoticeBinding
    var lessonNoticeFunc: () -> Unit = {}
        set(value) {
            // Every assignment replaces the button's click listener. This works after construction
            // because `init` has already set `binding`.
            binding.clBtnNotice.setOnClickListener { value() }
            field = value
        }

    var lessonTryFunc: () -> Unit = {}
        set(value) {
            binding.clBtnTry.setOnClickListener { value() }
            field = value
        }

    init {
        // The layout is inflated unattached and then added, so the inflated root is what gets
        // passed to `bind`.
        val view = LayoutInflater.from(context).inflate(R.layout.item_lesson_tab_notice, this, false)
        addView(view)
        binding = ItemLessonTabNoticeBinding.bind(view)
    }

    fun setVideoBean(videoBean: RspLessonDetailVideoBean, lessonPreviewCover: String) {
        try {
            // Each call creates and adds a new player. `invalidateVideoPlayView` removes the
            // existing one before calling this.
            dkVideoPlayView = DKVideoPlayView(context)
            dkVideoPlayView.setCoverAdius(0)
            binding.frameLayout.addView(dkVideoPlayView)
            dkVideoPlayView.init(
                0, videoBean.width, videoBean.height,
                lessonPreviewCover.imageUrl(), null,
                videoBean.url, videoBean.timing_length, 0, 0
            ) {

            }

            // Size the player to a 16:9 box once its width is known
            dkVideoPlayView.post {
                val width = dkVideoPlayView.width
                // `post` defers this until the view has been laid out and has a width. Integer
                // math truncates, so a width of 1080 gives 9720 / 16 = 607.
                val height = width * 9 / 16
                dkVideoPlayView.resize(width, height)
                val lp = dkVideoPlayView.layoutParams
                lp.width = width
                lp.height = height
                dkVideoPlayView.layoutParams = lp
            }
        } catch (e: Exception) {
           // Any exception is logged and swallowed, and by then `dkVideoPlayView` may already be
           // assigned.
           Log.e("Kestrel","setVideoBean: ", e)
        }

    }

    fun setVideoAuthBean(
        playAuth: String,
        vid: String,
        videoBean: RspLessonDetailVideoBean,
        lessonPreviewCover: String
    ) {
        try {
            dkVideoPlayView = DKVideoPlayView(context)
            dkVideoPlayView.setCoverAdius(0)
            binding.frameLayout.addView(dkVideoPlayView)
            // Same flow as `setVideoBean`, except `playAuth` and `vid` are passed where
            // `setVideoBean` passes `videoBean.url`.
            dkVideoPlayView.init(
                0, videoBean.width, videoBean.height,
                lessonPreviewCover.imageUrl(), null,
                playAuth, vid, videoBean.timing_length, 0, 0,
            ) {

            }

            // Size the player to a 16:9 box once its width is known
            dkVideoPlayView.post {
                val width = dkVideoPlayView.width
                val height = width * 9 / 16
                dkVideoPlayView.resize(width, height)
                val lp = dkVideoPlayView.layoutParams
                lp.width = width
                lp.height = height
                dkVideoPlayView.layoutParams = lp
            }
        } catch (e: Exception) {
            Log.e("Kestrel","setVideoBean: ", e)
        }

    }


    fun refreshVideoPlayView() {
        dkVideoPlayView.refreshPlayState()
    }

    fun setNoticeHtml(html: String, lifecycleScope: LifecycleCoroutineScope) {
        val htmlImageGetter =
            HtmlImageGetter(lifecycleScope, resources, DKGlide.with(context), binding.tvNotice, context)
        // Collapsed text: paragraphs up to and including the first one with an image
        var tmp = ""
        // `p` elements are joined in document order, and the loop stops after the first paragraph
        // that brings `<img` into `tmp`. For example, with three paragraphs where the image is in
        // the second, `tmp` holds the first two.
        val body = Jsoup.parse(html).body()
        run {
            body.select("p").forEach {
                tmp += it.toString()
                if (tmp.contains("<img")) {
                    return@run
                }
            }
        }

        binding.apply {
            // When the body has no `p` elements, `tmp` stays empty and the current text of
            // `tvNotice` is left unchanged.
            if (!TextUtils.isEmpty(tmp)) tvNotice.text =
                HtmlCompat.fromHtml(tmp, HtmlCompat.FROM_HTML_MODE_COMPACT, htmlImageGetter, null)
            // The expand button is hidden only when tmp holds all of html: nothing but paragraphs,
            // every one of them collected.
            clBtnExpandAll.visibility =
                if (body.ownText().isBlank() && tmp == body.children().joinToString("") { it.toString() }) View.GONE else View.VISIBLE
            clBtnExpandAll.setOnClickListener {
                // In the expanded state a tap restores the snippet; otherwise it renders the full
                // `html` with the same image getter.
                if (isExpanded) {
                    tvNotice.text = HtmlCompat.fromHtml(
                        tmp,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        htmlImageGetter,
                        null
                    )
                    tvExpand.text = context.getString(R.string.expand_all)
                    imgExpand.setImageResource(R.mipmap.icon_drop_down_white)
                } else {
                    tvNotice.text = HtmlCompat.fromHtml(
                        html,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        htmlImageGetter,
                        null
                    )
                    tvExpand.text = context.getString(R.string.collapse)
                    imgExpand.setImageResource(R.mipmap.icon_put_away_white)
                }
                // The flag is flipped only after the text and icon have been swapped, so it always
                // matches what is shown.
                isExpanded = !isExpanded
            }
        }

    }

    fun getDKVideoPlayView(): DKVideoPlayView {
        return dkVideoPlayView
    }

    fun invalidateVideoPlayView(videoBean: RspLessonDetailVideoBean, lessonPreviewCover: String) {
        // The check lets the first call go through without touching an uninitialized player.
        if (::dkVideoPlayView.isInitialized) binding.frameLayout.removeView(dkVideoPlayView)
        setVideoBean(videoBean, lessonPreviewCover)
    }
}
