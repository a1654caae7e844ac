/*
 * Shows a settings screen as a list of rows built from the stored user info and the current cache
 * size. `initViews` registers the activity with the event bus, builds `items` through
 * `getMineItems` and hands that list to a `MineItemRVAdapter`. Clearing the cache, or receiving an
 * `EbusRefreshSettingInfo` event, rebuilds `items` and copies it into the adapter with `setData`.
 * `onDestroy` removes the event bus registration made in `initViews`.
 */
package com.brivotra.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.dialog.DKDialog
import cn.com.dk.lib.even.EventBusManager
import cn.com.dk.lib.utils.ToastUtil
import cn.com.dk.m2m.DKIntentFactory
import cn.com.dk.module.DKUserManager
import cn.com.dk.utils.FitStateUI
import cn.com.dk.utils.SpUtils
import cn.com.obmevio.FileUtil
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ActivitySettingBinding
import cn.com.velrabex.mod.mid.activity.ProtocolActivity
import com.brivotra.adapter.MineItemRVAdapter
import com.brivotra.bean.MineItem
import com.brivotra.bean.evenbus.EbusRefreshSettingInfo

class SettingActivity : DKBaseActivity() {
    private lateinit var binding: ActivitySettingBinding

    private lateinit var mineItemRVAdapter: MineItemRVAdapter

    private lateinit var items:MutableList<MineItem>

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getContainerView(): Int {
        return R.layout.activity_setting
    }

    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        EventBusManager.getInstance().register(this)

        // The binding is attached to the `clRoot` view found inside the inflated container, not to
        // `mainView` itself.
        binding = ActivitySettingBinding.bind(mainView.findViewById(R.id.clRoot))

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Must run before the adapter is created, because `items` is `lateinit` and reading it
        // earlier throws `UninitializedPropertyAccessException`.
        getMineItems()

        binding.rvItem.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this list object; later rebuilds assign a new list to `items` and copy
        // it in through `setData`.
        mineItemRVAdapter = MineItemRVAdapter(items, MineItemRVAdapter.TYPE_SETTING)
        binding.rvItem.adapter = mineItemRVAdapter
    }

    private fun getMineItems() {
        val info = DKUserManager.getInstances().getUserInfo(this)
        // Masked mobile: first six characters, "****", last character
        val mobile = info.mobile?.run {
            // The mobile needs at least six characters or `substring` throws; for example,
            // "13812345678" becomes "138123****8", while a null mobile yields an empty detail.
            val head = substring(0..5)
            val foot = substring(length - 1, length)
            "${head}****${foot}"
        } ?: ""
        // The size is read only while the rows are built, so the shown value changes only when the
        // list is rebuilt.
        val cacheSize = FileUtil.getCacheFileSize(this)
        items = mutableListOf(
            MineItem(null, "修改密码", "") {
                val intent = DKIntentFactory.obtainActionForgetPw("修改密码")
                startActivity(intent)
            },
            MineItem(null, "更换手机号", mobile) {
                ChangeMobileActivity.start(this)
            },
            MineItem(null, "清除缓存", cacheSize) {
                DKDialog.createAskDialog(
                    this@SettingActivity,
                    "清除缓存",
                    "本次操作将会清除包括课程练习等所有缓存",
                    "取消",
                    { dialog, _ ->
                        dialog.dismiss()
                    },
                    "清除",
                    { dialog, _ ->
                        SpUtils.downloadAudios = mutableSetOf()
                        FileUtil.clearCache(this)
                        ToastUtil.show(this, "清除缓存成功")
                        dialog.dismiss()
                        // Rebuilding re-reads the cache size after clearing, and `setData` then
                        // shows it in place of the old value.
                        getMineItems()
                        mineItemRVAdapter.setData(items)
                    }).show()

            },
            MineItem(null, "关于月学", "") {
                ProtocolActivity.start(this, 1)
            }
        )
    }

    /**
     * Receives `EbusRefreshSettingInfo` events through the registration done in `initViews`, and
     * re-reads user info and cache size into fresh rows.
     */
    fun onEventMainThread(bean: EbusRefreshSettingInfo) {
        getMineItems()
        mineItemRVAdapter.setData(items)
    }

    override fun onDestroy() {
        // Unregisters before `super.onDestroy` so the bus no longer holds this finishing activity.
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }
}
