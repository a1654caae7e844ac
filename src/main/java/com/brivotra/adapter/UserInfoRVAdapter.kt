/*
 * Renders editable user profile rows from a list of UserInfoBean, each with a title, value,
 * optional icon and arrow, and a click action taken from the bean. One row, picked by its fixed
 * title, swaps the text value for a two-button gender choice whose state is kept in sex. sex is
 * shared by the whole adapter and is written both when that row binds and when either button
 * changes.
 */
package com.brivotra.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.glide.DKGlide
import cn.com.brivotra.R
import cn.com.brivotra.databinding.ItemUserInfoBinding
import com.brivotra.bean.UserInfoBean

class UserInfoRVAdapter(private val data: List<UserInfoBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Current gender choice, 1 or 2. It starts at 1 and is set from the row's desc on bind.
    */
   var sex=1



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_info,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
     (holder as ViewHolder).setData(position)
    }


    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        private val binding=ItemUserInfoBinding.bind(itemView)
        fun setData(position: Int){
            val data=data[position]
            binding.apply {
                imgArrow.visibility= if (data.isNeedMarginTop)View.VISIBLE else View.GONE
                // content shows as a hint only while desc is empty.
                tvContent.hint=data.content
                tvContent.text=data.desc
                tvItemTitle.text=data.title
                // Null or empty image hides the icon. The icon is made visible again for recycled
                // views.
                if (TextUtils.isEmpty(data.image)){
                    imgIcon.visibility=View.GONE
                }else{
                    imgIcon.visibility=View.VISIBLE
                    DKGlide.with(root.context).load(data.image).into(imgIcon)
                }
                if (data.title=="性别"){
                    tvContent.visibility=View.GONE
                    // Any desc other than "男", including empty, is treated as 2.
                    if (data.desc=="男"){
                        sex=1
                        userInfoEditSexRbMan.isChecked=true
                        userInfoEditSexRbWman.isChecked=false
                    }else{
                        sex=2
                        userInfoEditSexRbWman.isChecked=true
                        userInfoEditSexRbMan.isChecked=false
                    }
                    userInfoEditSexRadiogroup.visibility=View.VISIBLE
                    // Each button's change sets sex, so unchecking one gives the other value and
                    // both events agree. For example, choosing the second button yields 2 from
                    // both listeners.
                    userInfoEditSexRbMan.setOnCheckedChangeListener{_,isChecked->
                        sex=if (isChecked)1 else 2
                    }
                    userInfoEditSexRbWman.setOnCheckedChangeListener{_,isChecked->
                        sex=if (isChecked)2 else 1
                    }
                }else{
                    tvContent.visibility=View.VISIBLE
                    userInfoEditSexRadiogroup.visibility=View.GONE
                    // Other rows get empty listeners, so listeners left from a recycled gender row
                    // cannot change sex when its buttons are reused.
                    userInfoEditSexRbMan.setOnCheckedChangeListener{_,_->
                    }
                    userInfoEditSexRbWman.setOnCheckedChangeListener{_,_->
                    }
                }
                // Row taps run the action carried in the bean, and the adapter does nothing else
                // on click.
                root.setOnClickListener {
                    data.onClick.invoke()
                }
            }
        }
    }
}
