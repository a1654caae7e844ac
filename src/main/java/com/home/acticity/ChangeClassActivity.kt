/*
 * Fetches the user's classes and lists them so one can be picked as the current class. initViews
 * binds the layout, wires the back button and the RecyclerView, then calls getClassList.
 * getClassList sends the request with the stored user's token. On success the result goes to the
 * adapter, and the adapter handles taps and closes this screen.
 */
package com.home.acticity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.dk.activity.DKBaseActivity
import cn.com.dk.module.DKUserManager
import cn.com.dk.network.OnCommonCallBack
import cn.com.dk.sapp.HttpRsp
import cn.com.dk.utils.FitStateUI
import cn.com.meldario.R
import cn.com.meldario.databinding.ActivityChangeClassBinding
import com.home.adapter.ClassChangeRVAdapter
import com.home.bean.RspLessonClassList
import com.home.network.ClassHttpImpl

class ChangeClassActivity : DKBaseActivity() {

    private lateinit var binding: ActivityChangeClassBinding

    /**
     * Created lazily with an empty list so the RecyclerView can be attached before the request
     * returns; setData swaps in the fetched list later.
     */
    private val classSelectRVAdapter by lazy { ClassChangeRVAdapter(arrayListOf(), this) }

    override fun getContainerView(): Int = R.layout.activity_change_class


    override fun initViews(mainView: View) {
        FitStateUI.setImmersionStateMode(this)
        // Binds to the clRoot view inside mainView. This has to happen before getClassList,
        // because both of its callbacks write to binding.
        binding = ActivityChangeClassBinding.bind(
            mainView.findViewById(R.id.clRoot)
        )
        binding.imgBack.setOnClickListener { finish() }
        binding.rvClass.layoutManager = LinearLayoutManager(this)
        binding.rvClass.adapter = classSelectRVAdapter
        getClassList()
    }

    private fun getClassList() {
        // The token is read from the stored user info at request time, so it follows whichever
        // user is saved then.
        ClassHttpImpl.requestMyClassList(
            this, DKUserManager.getInstances().getUserInfo(this).token,
            object : OnCommonCallBack<RspLessonClassList>() {
                override fun onSuccess(statusCode: Int, data: RspLessonClassList?) {
                    binding.apply {
                        // Both callbacks make the same visibility switch, so on failure the
                        // content group still appears, showing the adapter's empty list under the
                        // error tip.
                        progressBar.visibility = View.GONE
                        groupContent.visibility = View.VISIBLE
                    }
                    // A null body leaves the adapter's current list, initially empty, unchanged.
                    data?.also {
                        classSelectRVAdapter.setData(it.data)
                    }
                }

                override fun onFailure(httpCode: Int, statusCode: Int, msg: String?) {
                    HttpRsp.showRspTip(this@ChangeClassActivity, httpCode, statusCode, msg)
                    binding.apply {
                        progressBar.visibility = View.GONE
                        groupContent.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun isShowToolBar(): Boolean = false

    companion object {
        /**
         * Needs no extras; the list is fetched fresh on every start.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChangeClassActivity::class.java)
            context.startActivity(intent)
        }
    }
}
