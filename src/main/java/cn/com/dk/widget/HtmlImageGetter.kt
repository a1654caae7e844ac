/*
 * Supplies images for Html.fromHtml. Each getDrawable call returns an empty placeholder at once
 * and loads the bitmap through Glide on an IO coroutine bound to the lifecycle scope. The loaded
 * bitmap is scaled to the screen width minus 32dp and wrapped into the placeholder. The TextView's
 * text is then set again on the main thread, so layout picks up the new bounds. If loading fails,
 * the placeholder stays empty.
 */
package cn.com.dk.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import cn.com.dk.extension.imageUrl
import cn.com.dk.lib.utils.ScreenUtils
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val scope: LifecycleCoroutineScope,
    private val res: Resources,
    private val glide: RequestManager,
    private val htmlTextView: TextView,
    private val context: Context
): Html.ImageGetter {
    override fun getDrawable(url: String): Drawable {
        val urlDrawable= BitmapDrawablePlaceHolder(res,null)
        scope.launch(Dispatchers.IO){
            var bitmap: Bitmap? = null
            try{
                val futureTarget = glide.asBitmap().load(imageUrl(url)).submit()
                // get() blocks until Glide finishes, which is why this block runs on
                // Dispatchers.IO.
                bitmap = futureTarget.get()
                val bitmapDrawable = BitmapDrawable(res,bitmap)
                val margin: Int = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(16f+16)
                // The height keeps the aspect ratio: an 800x400 bitmap with a margin of 1000 gives
                // 400*1000/800 = 500.
                val drawableHeight = bitmapDrawable.intrinsicHeight * margin / bitmapDrawable.intrinsicWidth
                bitmapDrawable.setBounds(0,12, margin, drawableHeight)
                // 将其设置到占位 Drawable 上
                urlDrawable.setDrawable(bitmapDrawable)
                urlDrawable.setBounds(0,12, margin, drawableHeight)
                withContext(Dispatchers.Main){
                    htmlTextView.setText(htmlTextView.text)
                }
            }catch (ex: Throwable){
                // 加载失败时保留空的占位图
            }

        }
        return urlDrawable
    }


    class BitmapDrawablePlaceHolder(res: Resources,  bitmap: Bitmap?):BitmapDrawable(res,bitmap) {
        private var drawable: Drawable? = null
        /**
         * Nothing is drawn until setDrawable has supplied a drawable.
         */
        override fun draw(canvas: Canvas) {
            drawable?.let {
                it.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable){
            this.drawable = drawable
        }

    }
}
