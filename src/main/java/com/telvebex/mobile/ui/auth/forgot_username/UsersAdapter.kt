/*
 * Lists users as rows showing each user's co and username. Each setUsers call replaces the whole
 * list and redraws every row.
 */
package com.telvebex.mobile.ui.auth.forgot_username

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.databinding.UserItemBinding
import com.telvebex.mobile.model.User

class UsersAdapter: RecyclerView.Adapter<UsersAdapter.UserViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setUsers is called.
     */
    private var users = listOf<User>()

    fun setUsers(users: List<User>){
        this.users = users
        notifyDataSetChanged()
    }

    /**
     * Inner, so bind reads the adapter's current list by position. That position must be below
     * users.size.
     */
    inner class UserViewHolder(private val binding: UserItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(positon: Int){
            binding.tvCompany.text = users[positon].co
            binding.tvUser.text = users[positon].username
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = UserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }

}
