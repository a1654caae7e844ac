/*
 * Shows the signed-in user's avatar and name, fetches their certificate list over HTTP, and pages
 * through one card per certificate under a tab strip. initViews binds the layout and calls
 * getCert. getCert's OkHttp callback runs off the main thread, checks the response header status,
 * and passes the parsed CertificationBean to initViewPager on the UI thread. initViewPager builds
 * the pager adapter, the tab navigator and the save and share buttons over that one certificate
 * list. Each button snapshots the current card to a file and then reports its lesson id through
 * requestCertificationReport.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager.widget.PagerAdapter
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.bean.HttpHeadBean
import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.lib.utils.ScreenUtils
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.utils.CameraUtils
import cn.com.dk.utils.DisplayUtil
import cn.com.dk.utils.FitStateUI
import cn.com.obmevio.FileUtil
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivityCertification2Binding
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.brivotra.bean.CertificationBean
import com.brivotra.network.DKMineHttpImpl
import com.brivotra.network.MineOkHttp
import com.brivotra.view.CertCardView2
import java.io.IOException
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CertificationActivity2 : DKBaseActivity() {

    private lateinit var binding: ActivityCertification2Binding

    companion object {
        /**
         * English course titles for the cards; instantiateItem picks one of the two for each card
         * by checking the teacher name.
         */
        private const val FWS_LESSON_NAME_ENG = "Fang Wenshan’s Lyrics Writing Course"
        private const val WLH_LESSON_NAME_ENG = "Wang Leehom’s “Create Your Voice” Singing Course"

        /**
         * Launches with no extras, because the screen takes all its data from the user manager and
         * the network.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, CertificationActivity2::class.java)
            )
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_certification2
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        // Binds to the clRoot view inside mainView rather than inflating, so the layout returned
        // by getContainerView must contain that id.
        binding = ActivityCertification2Binding.bind(mainView.findViewById(R.id.clRoot))
        binding.imgBack.setOnClickListener { finish() }
        val userInfo = DKUserManager.getInstances().getUserInfo(this)
        DKGlide.with(this)
            .load(userInfo.headimgurl)
            .placeholder(R.mipmap.ic_touxiang_default)
            .into(binding.imgUserAvatar)

        binding.tvUserName.text = userInfo.username
        // Called last, so binding is already set before any network callback touches it.
        getCert()
    }

    private fun getCert() {
        // OkHttp calls these methods on a worker thread, which is why every view change inside
        // them is wrapped in runOnUiThread.
        MineOkHttp.getCredentialsList(this, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                this@CertificationActivity2.runOnUiThread {
                    ToastUtil.show(this@CertificationActivity2, e.message)
                    binding.tvUserCertCount.text = "您还没获得证书，请继续努力！"
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body stream can be read only once, so it is kept as a string and parsed
                // twice: first only for the header status, then as the full certificate bean.
                val body = response.body?.string()
                val upStatusBean = try {
                    Gson().fromJson(body, HttpHeadBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                // A null parse (an empty or non-JSON body), a missing header or any status other
                // than 200 falls back to the empty-state text and builds no pager.
                if (upStatusBean?.rsphead?.status != 200) {
                    this@CertificationActivity2.runOnUiThread {
                        binding.tvUserCertCount.text = "您还没获得证书，请继续努力！"
                    }
                    return
                }
                // This second parse has no try/catch; it runs only after the same body has already
                // parsed with a header status of 200.
                val certification = Gson().fromJson(body, CertificationBean::class.java)
                this@CertificationActivity2.runOnUiThread {
                    initViewPager(certification)
                }
            }
        })
    }

    private fun initViewPager(certification: CertificationBean) {
        // 有证书：隐藏空状态，显示证书
        binding.imgEmptyCert.visibility = View.GONE
        binding.groupCert.visibility = View.VISIBLE

        binding.btnSaveCert.setOnClickListener {
            // With an empty list, the pager has no cards, so the guard stops both the snapshot and
            // the data lookup at currentItem 0.
            if (certification.data.isEmpty()) return@setOnClickListener
            // Uses the androidx get operator, which returns the ViewPager child at the index equal
            // to the current page number.
            val certView = binding.vpCertCard[binding.vpCertCard.currentItem]
            getSnapShotBitmap(certView)

            // The report is sent after the snapshot attempt whether or not saving succeeded.
            requestCertificationReport(
                certification.data[binding.vpCertCard.currentItem].lesson_base.lesson_id
            )
        }

        //分享
        binding.btnShareCert.setOnClickListener {
            if (certification.data.isEmpty()) return@setOnClickListener
            val certView = binding.vpCertCard[binding.vpCertCard.currentItem]
            shareSnapShotBitmap(certView)

            requestCertificationReport(
                certification.data[binding.vpCertCard.currentItem].lesson_base.lesson_id
            )
        }
        // For example, three certificates give a count text containing 3.
        binding.tvUserCertCount.text = "获得了${certification.data.size}份证书"
        // The limit equals the list size, so every card stays instantiated and no card is
        // destroyed while paging.
        binding.vpCertCard.offscreenPageLimit = certification.data.size
        // Leaves a 13dp gap between adjacent cards.
        binding.vpCertCard.pageMargin = ScreenUtils.dp2px(13f)

        binding.vpCertCard.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return certification.data.size
            }

            // Each page object is its card view, so the check is plain equality.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val certCardView = CertCardView2(this@CertificationActivity2)
                val data = certification.data[position]
                // User info is read again for each page, so every card shows the same current user
                // name.
                val userInfo = DKUserManager.getInstances().getUserInfo(this@CertificationActivity2)
                certCardView.userName = (userInfo.username)
                certCardView.certNum = ("证书编号:" + data.credentials_number)
                certCardView.chinese = (data.brief_chs)
                certCardView.date = (data.date)

                // This one flag chooses the English title, the signature image and the slogan
                // image together. Any teacher name without the checked substring gets the second
                // set.
                val isWenshan = data.lesson_base.teacher_name.contains("方文山")
                certCardView.english = (
                    if (isWenshan) {
                        FWS_LESSON_NAME_ENG
                    } else {
                        WLH_LESSON_NAME_ENG
                    }
                )
                certCardView.sign = (
                    if (isWenshan) {
                        R.mipmap.ic_fangwenshan
                    } else {
                        R.mipmap.ic_wangleehom
                    }
                )

                certCardView.biaoyu = (
                    if (isWenshan) {
                        R.mipmap.bg_mingyan
                    } else {
                        R.mipmap.ic_biaoyu
                    }
                )

                container.addView(certCardView)
                return certCardView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Removes the card that instantiateItem added and returned for this position.
                container.removeView(`object` as View)
            }

        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return certification.data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    text = certification.data[index].lesson_base.teacher_name
                    // Tapping a tab moves the pager to the same index.
                    setOnClickListener { binding.vpCertCard.currentItem = index }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line exactly lineWidth (20dp), whatever the width of the
                // title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DisplayUtil.dip2px(context, 20f)
                indicator.lineHeight = DisplayUtil.dip2px(context, 3f)
                indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4e5157))
                indicator.setColors(ContextCompat.getColor(context, R.color.color_EB5550))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        // Binding links page scrolls to the indicator, and tab clicks set the page, so the two stay in step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpCertCard)
    }

    override fun isShowToolBar(): Boolean {
        return false
    }


    private fun requestCertificationReport(lessonId: Int) {
        // The token is read at click time from the current user info.
        val token = DKUserManager.getInstances().getUserInfo(this).token
        DKMineHttpImpl.requestCertificationReport(
            this,
            token,
            lessonId.toString(),
            object : OnCommonCallBack<Any>() {
                // Both callbacks are empty, so the result of the report is ignored and the user
                // sees nothing either way.
                override fun onFailure(httpCode: Int, statusCode: Int, msg: String) {
                }

                override fun onSuccess(statusCode: Int, rspBean: Any?) {
                }
            })

    }

    private fun getSnapShotBitmap(view: View) {
        // The cache must be enabled before it is built; drawingCache then holds a bitmap of the
        // view as it is currently drawn.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val cacheBitmap = view.drawingCache
        // A null path from saveBitmap is treated as a failed save; any other value counts as
        // saved.
        val saveUrl = FileUtil.saveBitmap(cacheBitmap, this)
        if (saveUrl == null) {
            ToastUtil.show(this, "保存失败")
        } else {
            ToastUtil.show(this, "保存成功")
        }

    }

    private fun shareSnapShotBitmap(view: View) {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // Snapshots the card the same way as getSnapShotBitmap; the share path goes on only after
        // a successful save.
        val saveUrl = FileUtil.saveBitmap(view.drawingCache, this)
        Log.d("CertShare", "shareSnapShotBitmap: saveUrl = $saveUrl")
        if (saveUrl == null) {
            ToastUtil.show(this, "保存失败")
            return
        }

        val share_intent = Intent()
        share_intent.action = Intent.ACTION_SEND // 设置分享行为
        // Grants read access on the content Uri so the receiving app can open the image that
        // CameraUtils.fileUri points to.
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share_intent.type = "image/*"
        share_intent.putExtra(Intent.EXTRA_STREAM, CameraUtils.fileUri(this, saveUrl))
        share_intent.let {
            // Wrapping the intent in a chooser asks the user to pick a target app each time,
            // instead of using a default app.
            val chooser = Intent.createChooser(share_intent, "分享到")
            startActivity(chooser)
        }

    }
}
