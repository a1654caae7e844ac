// Stand-in for the IM UI kit's member grid adapter (the kit is not served): one cell per member
// with avatar and name.
package com.netease.nim.uikit.business.session.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class MemberRVAdapter extends RecyclerView.Adapter<MemberRVAdapter.Holder> {
    private final List<NimUserInfo> members;

    public MemberRVAdapter(List<NimUserInfo> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NimUserInfo info = members.get(position);
        holder.name.setText(info.getName() == null ? info.getAccount() : info.getName());
        Glide.with(holder.avatar).load(info.getAvatar())
                .placeholder(new ColorDrawable(0xFFDDDDDD)).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(View v) {
            super(v);
            avatar = v.findViewById(R.id.nim_member_avatar);
            name = v.findViewById(R.id.nim_member_name);
        }
    }
}
