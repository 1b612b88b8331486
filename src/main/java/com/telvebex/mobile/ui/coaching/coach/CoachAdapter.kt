/*
 * Drives a list of one "Entire team" row and one row per employee, where each row opens
 * CoachingBottomSheetDialog to pick a coaching icon. Picks are kept in selectedData as one
 * CoachingBody per employee. A team pick replaces the whole selection with the same icon for every
 * employee, and any single-employee pick clears the team pick. The host gets comment requests and
 * selection-emptiness changes through a weakly held listener. After a comment request, the host
 * answers through setCommentForUser or setCommentForTeam, or through the unselect…IfNeeded
 * methods, which drop the pick if a required comment was not given.
 */
package com.telvebex.mobile.ui.coaching.coach

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ItemMyTeamCoachBinding
import com.telvebex.mobile.model.AvailableIcons
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.CommentForEmployeeBundle
import com.telvebex.mobile.model.CommentForTeamBundle
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.model.body.CoachingBody
import com.telvebex.mobile.ui.coaching.CoachingBottomSheetDialog
import com.telvebex.mobile.util.setSafeOnClickListener
import com.squareup.picasso.Picasso
import java.io.File
import java.lang.ref.WeakReference

/**
 * data is the full list and is what team picks and selectAll read; the rows actually shown come
 * from dataFiltered, which the name filter replaces.
 */
class CoachAdapter(
    var context: Context?,
    val data: MutableList<Any>,
    listener: OnCoachAdapterChangeSelectedDataListener,
    private val coachingSettings: CoachingSettings,
    private val availableIcons: AvailableIcons
) : RecyclerView.Adapter<CoachAdapter.ViewHolder>(),
    Filterable {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    companion object {
        const val TYPE_ITEM = 100
        const val TYPE_ENTIRE_TEAM = 105
    }

    /**
     * Held weakly, so the adapter does not keep the listener alive; once it is collected, every
     * callback below is skipped through get()?.
     */
    private val mListener: WeakReference<OnCoachAdapterChangeSelectedDataListener> = WeakReference(listener)
    /**
     * Holds at most one CoachingBody per employee id, since findSelectedItem is always checked
     * before addToSelected; selectAll rebuilds it for the whole team.
     */
    val selectedData = mutableListOf<CoachingBody>()
    /**
     * Starts as a copy of data; publishResults later swaps in the filter result.
     */
    private var dataFiltered = mutableListOf<Any>()
    /**
     * Comment shared by the Entire team row and selectAll; it is cleared whenever a single
     * employee is picked or the team icon changes type.
     */
    private var commentForTeam: String? = null

    /**
     * Copies the entries so every row shows until the first filter runs.
     */
    init {
        dataFiltered.addAll(data)
    }

    /**
     * Data Object to know position of Entire team
     */
    data class EntireTeam(var cssImage: String? = null)

    /**
     * onChangeSelectedData gets selectedData.isEmpty() after each change to the selection; the two
     * comment callbacks pass what the host needs to ask for a comment and report it back.
     */
    interface OnCoachAdapterChangeSelectedDataListener {
        fun onChangeSelectedData(isEmpty: Boolean)
        fun onClickOnCommentForEmployee(bundle: CommentForEmployeeBundle)
        fun onClickOnCommentForTeam(commentForTeamBundle: CommentForTeamBundle)
    }

    /**
     * Lets onBindViewHolder call bind() without knowing which of the two row types it has.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    /**
     * Row for the EntireTeam entry; the icon picked here is applied to every employee through
     * selectAll.
     */
    inner class EntireTeamHolder(private val binding: ItemMyTeamCoachBinding) : ViewHolder(binding.root) {

        /**
         * Two drawables for the empty-rate slot: the normal smile and the one shown while the
         * picker is open.
         */
        private val iconSmile = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_happy)
        private val iconSmileSelected = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_happy_b)

        /**
         * Reads the row's EntireTeam from dataFiltered at the holder's current position, so the
         * cast assumes this holder was created for an EntireTeam entry.
         */
        override fun bind() {
            val team = dataFiltered[adapterPosition] as EntireTeam
            binding.textName.text = binding.root.context.getString(R.string.entire_team)

            // updateUI hides this note while cssImage is null, so a click here only happens once a
            // team icon exists.
            binding.imageNote.setSafeOnClickListener {
                mListener.get()?.onClickOnCommentForTeam(
                    CommentForTeamBundle(
                        team.cssImage!!,
                        commentForTeam,
                        coachingSettings.is_coaching_comment_required_for_negative() &&
                            team.cssImage != null &&
                            (team.cssImage!!).contains("negative")
                    )
                )
            }

            // Shows the chosen team icon, or the smile stub with the rate-container background
            // when none is set.
            loadIconOrStub(team.cssImage, binding.root, iconSmile!!)

            // Highlights the empty slot while the picker is open, but only when no icon is set
            // yet; the dismiss listener below undoes it if nothing is chosen.
            binding.rateContainer.setSafeOnClickListener {
                if (team.cssImage == null) {
                    binding.imvEmptyRate.setImageDrawable(iconSmileSelected)
                    binding.rateContainer.isSelected = true
                }
                // The callback gets the chosen icon file; its name without the extension becomes
                // the icon key, so "a.png" gives "a".
                CoachingBottomSheetDialog(
                    binding.root.context,
                    availableIcons
                ) { dialog, file ->
                    val fileName = file.name.substring(0, file.name.lastIndexOf("."))
                    //If image was clicked and it doesn't equals the same , nullify comment
                    if (team.cssImage != null && Coaching.getCoachingType(team.cssImage!!) != Coaching.getCoachingType(fileName))
                        // A new icon of the same coaching type keeps the team comment; a different
                        // type makes it stale.
                        commentForTeam = null

                    //Display dialog where user entered comment if needed
                    if (team.cssImage == null || Coaching.getCoachingType(fileName) != Coaching.getCoachingType(team.cssImage!!))
                        // Asks for a comment only on the first pick or a change of type; the
                        // required flag is true only when the settings require comments for
                        // negative picks and the key contains "negative".
                        mListener.get()?.onClickOnCommentForTeam(
                            CommentForTeamBundle(
                                fileName,
                                commentForTeam,
                                coachingSettings.is_coaching_comment_required_for_negative() &&
                                    fileName.contains("negative")
                            )
                        )
                    // The icon key is stored on the EntireTeam object before selectAll, so the
                    // rebind that notifyDataSetChanged triggers shows the new icon.
                    team.cssImage = fileName
                    data[adapterPosition] = team
                    // Replaces every single pick with this icon and the current team comment.
                    selectAll(fileName, commentForTeam)
                    binding.rateContainer.isSelected = false
                    dialog.dismiss()
                }.apply {
                    // Runs on every dismissal, including after a pick; it only resets the stub
                    // when the row still has no icon.
                    setOnDismissListener {
                        if (team.cssImage == null) {
                            binding.imvEmptyRate.setImageDrawable(iconSmile)
                            binding.rateContainer.isSelected = false
                        }
                    }
                    show()
                }
            }
            // Sets the note's visibility, font and color for the current icon and team comment.
            updateUI(team.cssImage)
        }

        /**
         * Function to set icon from the icons folder
         * If icon is not set , load empty icon
         */
        fun ViewHolder.loadIconOrStub(cssImage: String?, root: View, stub: Drawable) {
            // Maps an icon key to a file under the app's files directory, so key "x" loads
            // filesDir/icons/x.png through Picasso.
            when (cssImage) {
                null -> {
                    binding.rateContainer.background = ContextCompat
                        .getDrawable(root.context, R.drawable.bg_rate_container)
                    binding.imvEmptyRate.setImageDrawable(stub)
                    binding.imvEmptyRate.visibility = View.VISIBLE
                    binding.iconImv.visibility = View.GONE
                }
                else -> {
                    binding.rateContainer.background = null
                    val imagePath =
                        "${root.context.filesDir}/icons/$cssImage.png"
                    Picasso.get().load(Uri.fromFile(File(imagePath))).into(binding.iconImv)
                    binding.imvEmptyRate.visibility = View.GONE
                    binding.iconImv.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Three states: no icon hides the note; an icon without a comment shows it italic and
         * gray; an icon with a comment shows it in normal style, red for coaching type 2 and blue
         * otherwise.
         */
        private fun updateUI(iconCss: String?) {
            when {
                iconCss == null -> {
                    binding.imageNote.visibility = View.GONE
                }
                commentForTeam.isNullOrEmpty() -> {
                    binding.imageNote.visibility = View.VISIBLE
                    binding.imageNote.setTypeface(
                        ResourcesCompat.getFont(binding.root.context, R.font.font_family_awesome),
                        Typeface.ITALIC
                    )
                    binding.imageNote.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_gray_coaching)
                    )
                }
                // Reached only with a non-empty comment, because the previous branch took null and
                // empty.
                commentForTeam!!.isNotEmpty() -> {
                    binding.imageNote.visibility = View.VISIBLE
                    binding.imageNote.setTypeface(
                        ResourcesCompat.getFont(binding.root.context, R.font.font_family_awesome),
                        Typeface.NORMAL
                    )
                    binding.imageNote.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (Coaching.getCoachingType(iconCss) == 2)
                                R.color.color_red_coaching
                            else R.color.color_blue_coaching
                        )
                    )
                }
            }
        }
    }

    /**
     * Row for one EmployeeCoaching; its state is whatever CoachingBody in selectedData matches the
     * employee's id.
     */
    inner class ItemHolder(private val binding: ItemMyTeamCoachBinding) : ViewHolder(binding.root) {
        private val iconSmile = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_happy)
        private val iconSmileSelected = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_happy_b)

        /**
         * The row text is "last, first id" with the id trimmed; a null empId shows as "null".
         */
        override fun bind() {
            val coaching = dataFiltered[adapterPosition] as EmployeeCoaching
            binding.textName.text = "${coaching.lastName}, ${coaching.firstName}" +
                " ${coaching.empId?.trim()}"

            // Looked up once per bind; the click lambdas below keep this value until the next
            // bind.
            val selectedCoaching = findSelectedItem(coaching)

            // The icon is looked up again at click time, while the comment and the required flag
            // come from the bind-time lookup.
            binding.imageNote.setSafeOnClickListener {
                findSelectedItem(coaching)?.iconCssClass?.let { iconCss ->
                    mListener.get()?.onClickOnCommentForEmployee(
                        CommentForEmployeeBundle(
                            coaching,
                            selectedCoaching?.coaching_comment,
                            iconCss,
                            adapterPosition,
                            coachingSettings.is_coaching_comment_required_for_negative() &&
                                selectedCoaching?.iconCssClass != null &&
                                (selectedCoaching.iconCssClass!!).contains("negative")
                        )
                    )
                }
            }
            // Shows the employee's picked icon, or the stub when the employee is not in
            // selectedData.
            loadIconOrStub(selectedCoaching?.iconCssClass, binding.root, iconSmile!!)
            // Highlights the empty slot only when the employee has no pick yet.
            binding.rateContainer.setSafeOnClickListener {
                if (selectedCoaching == null) {
                    binding.imvEmptyRate.setImageDrawable(iconSmileSelected)
                    binding.rateContainer.isSelected = true
                }
                // Handles a pick: clear a stale comment, then add or update the entry, ask for a
                // comment if none is left, and drop the team pick.
                CoachingBottomSheetDialog(
                    it.context,
                    availableIcons
                ) { dialog, file ->
                    val fileName = file.name.substring(0, file.name.lastIndexOf("."))
                    //If image was selected and it doesn't equals the same , delete comment
                    if (selectedCoaching == null ||
                        Coaching.getCoachingType(fileName) != selectedCoaching.coaching_moment
                    )
                        // A no-op when there was no earlier pick; otherwise a change of coaching
                        // type drops the old comment.
                        selectedCoaching?.coaching_comment = null
                    // A first pick adds a new entry with an empty comment; a later pick rewrites
                    // the existing one, and updateSelectedItem recomputes its type from the new
                    // icon.
                    if (selectedCoaching == null) {
                        addToSelected(coaching, fileName, "")
                    } else {
                        selectedCoaching.iconCssClass = fileName
                        updateSelectedItem(selectedCoaching)
                    }
                    // True for every first pick, because the bind-time value is still null; a
                    // changed type also lands here after its comment was cleared.
                    if (selectedCoaching?.coaching_comment.isNullOrEmpty())
                        mListener.get()?.onClickOnCommentForEmployee(
                            CommentForEmployeeBundle(
                                coaching,
                                selectedCoaching?.coaching_comment,
                                fileName,
                                adapterPosition,
                                coachingSettings.is_coaching_comment_required_for_negative() &&
                                    fileName.contains("negative")
                            )
                        )
                    // A single pick breaks the "everyone gets the same icon" state, so the team
                    // row is reset and the team comment cleared.
                    dialog.dismiss()
                    // Also notifies the listener, so onChangeSelectedData fires more than once for
                    // one pick.
                    unSelectEntireTeam()
                    notifyItemChanged(adapterPosition)
                }.apply {
                    // Resets the highlight when the employee had no pick at bind time.
                    setOnDismissListener {
                        if (selectedCoaching == null) {
                            binding.imvEmptyRate.setImageDrawable(iconSmile)
                            binding.rateContainer.isSelected = false
                        }
                    }
                    show()
                    // Refreshes the note right after the picker opens, using the current entry in
                    // selectedData.
                    updateUI(coaching)
                }
            }
            // Reads selectedData again rather than the bind-time value.
            updateUI(coaching)
        }

        /**
         * Function to set icon from the icons folder
         * If icon is not set , load empty icon
         */
        fun ViewHolder.loadIconOrStub(savedIcon: String?, root: View, stub: Drawable) {
            // Same key-to-file rule as the team row: key "x" loads filesDir/icons/x.png.
            when (savedIcon) {
                null -> {
                    binding.rateContainer.background = ContextCompat
                        .getDrawable(root.context, R.drawable.bg_rate_container)
                    binding.imvEmptyRate.setImageDrawable(stub)
                    binding.imvEmptyRate.visibility = View.VISIBLE
                    binding.iconImv.visibility = View.GONE
                }
                else -> {
                    binding.rateContainer.background = null
                    val imagePath =
                        "${root.context.filesDir}/icons/$savedIcon.png"
                    Picasso.get().load(Uri.fromFile(File(imagePath))).into(binding.iconImv)
                    binding.imvEmptyRate.visibility = View.GONE
                    binding.iconImv.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Same three note states as the team row, taken from this employee's entry instead of the
         * team comment.
         */
        private fun updateUI(employeeCoaching: EmployeeCoaching) {
            val selected = findSelectedItem(employeeCoaching)
            when {
                selected == null -> {
                    binding.imageNote.visibility = View.GONE
                }
                selected.coaching_comment.isNullOrEmpty() -> {
                    binding.imageNote.visibility = View.VISIBLE
                    binding.imageNote.setTypeface(
                        ResourcesCompat.getFont(binding.root.context, R.font.font_family_awesome),
                        Typeface.ITALIC
                    )
                    binding.imageNote.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_gray_coaching)
                    )
                }
                // Reached only with a non-empty comment, because null and empty were handled
                // above.
                selected.coaching_comment!!.isNotEmpty() -> {
                    binding.imageNote.visibility = View.VISIBLE
                    binding.imageNote.setTypeface(
                        ResourcesCompat.getFont(binding.root.context, R.font.font_family_awesome),
                        Typeface.NORMAL
                    )
                    binding.imageNote.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (Coaching.getCoachingType(selected.iconCssClass) == 2)
                                R.color.color_red_coaching
                            else R.color.color_blue_coaching
                        )
                    )
                    // Forces a redraw after the style change.
                    binding.imageNote.invalidate()
                }
            }
        }
    }

    /**
     * EntireTeam maps to TYPE_ENTIRE_TEAM and EmployeeCoaching to TYPE_ITEM; anything else gets
     * the default type, which onCreateViewHolder turns into an EntireTeamHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataFiltered[position] is EntireTeam) return TYPE_ENTIRE_TEAM
        if (dataFiltered[position] is EmployeeCoaching) return TYPE_ITEM
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Both holders inflate the same item layout and differ only in how bind() fills it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> ItemHolder(
                ItemMyTeamCoachBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_ENTIRE_TEAM -> EntireTeamHolder(
                ItemMyTeamCoachBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EntireTeamHolder(ItemMyTeamCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Counts the shown rows, not data, so a name filter shrinks the list.
     */
    override fun getItemCount(): Int = dataFiltered.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches employees by fullNameWithEmpID, ignoring case; the EntireTeam row never
             * matches a non-empty query, so it is hidden while filtering.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query returns the data list itself rather than a copy, so afterwards
                // the shown list and data are the same object.
                val filteredList = if (charSequence.toString().isEmpty()) {
                    data
                } else {
                    data.filter {
                        if (it is EmployeeCoaching)
                            it.fullNameWithEmpID.contains(charSequence.toString(), ignoreCase = true)
                        else false
                    }.toMutableList()
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, filterResults: FilterResults?) {
                // Replaces the shown list and redraws everything; selectedData is untouched, so
                // picks on hidden rows survive filtering.
                dataFiltered = filterResults?.values as MutableList<Any>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Function to find the selected item of the user
     * Returns null if the user is not selected
     */
    private fun findSelectedItem(item: EmployeeCoaching): CoachingBody? {
        // Linear scan matching the employee id against employee_id; returns the first hit. The id
        // must be non-null.
        for (i in selectedData)
            if (item.id!! == i.employee_id)
                return i
        return null
    }

    /**
     * Builds the entry with its coaching type derived from the icon key, so type and icon stay
     * consistent.
     */
    private fun addToSelected(employeeCoaching: EmployeeCoaching, iconCssClass: String, comment: String?) {
        selectedData.add(
            CoachingBody(
                Coaching.getCoachingType(iconCssClass),
                comment,
                null,
                employeeCoaching.id!!,
                iconCssClass
            )
        )
        // Always reports false here, since an entry was just added.
        mListener.get()?.onChangeSelectedData(selectedData.isEmpty())
    }


    /**
     * Writes the entry's fields back at its index and derives coaching_moment from the icon; this
     * is what keeps the type in step when only the icon was changed.
     */
    private fun updateSelectedItem(selectedCoaching: CoachingBody) {
        val index = selectedData.indexOf(selectedCoaching)
        selectedData[index].coaching_moment = Coaching.getCoachingType(selectedCoaching.iconCssClass)
        selectedData[index].coaching_comment = selectedCoaching.coaching_comment
        selectedData[index].iconCssClass = selectedCoaching.iconCssClass
        mListener.get()?.onChangeSelectedData(selectedData.isEmpty())
    }

    /**
     * Removing an employee with no entry changes nothing, but the listener is still notified.
     */
    private fun removeFromSelected(employeeCoaching: EmployeeCoaching) {
        val selectedCoaching = findSelectedItem(employeeCoaching)
        selectedCoaching?.let {
            selectedData.remove(it)
        }
        mListener.get()?.onChangeSelectedData(selectedData.isEmpty())
    }

    /**
     * Builds one entry per EmployeeCoaching in data, not only the shown rows; for example, 3
     * employees and icon "k" give 3 entries, all with icon "k" and the same comment.
     */
    private fun selectAll(iconCssClass: String, comment: String?) {
        selectedData.clear()
        data.forEach {
            if (it is EmployeeCoaching)
                selectedData.add(
                    CoachingBody(
                        Coaching.getCoachingType(iconCssClass),
                        comment,
                        null,
                        it.id!!,
                        iconCssClass
                    )
                )
        }
        // Reports true only when data has no employees.
        mListener.get()?.onChangeSelectedData(selectedData.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * Function to deselect Entire team field after user selected icon for single item
     */
    private fun unSelectEntireTeam() {
        // Expects data to hold an EntireTeam entry; the non-null cast throws otherwise.
        val entireTeam = data.firstOrNull { it is EntireTeam } as EntireTeam
        val index = data.indexOf(entireTeam)
        // Clearing the icon makes the team row show the stub and hide its note on rebind.
        entireTeam.cssImage = null
        data[index] = entireTeam
        notifyItemChanged(index)
        commentForTeam = null
        mListener.get()?.onChangeSelectedData(selectedData.isEmpty())
    }

    /**
     * Sets the comment of the selected employee and deselects Entire team
     */
    fun setCommentForUser(employeeCoaching: EmployeeCoaching, comment: String, position: Int) {
        // Expects the employee to be in selectedData already, which holds after a pick in
        // ItemHolder; the position is the one sent in CommentForEmployeeBundle.
        val selected = findSelectedItem(employeeCoaching)!!
        selected.coaching_comment = comment
        updateSelectedItem(selected)

        // A per-employee comment also ends the team-wide pick.
        unSelectEntireTeam()
        notifyItemChanged(position)
    }

    /**
     * Deselects the employee if a negative icon has no comment while a comment is required
     */
    fun unselectUserIfNeeded(employeeCoaching: EmployeeCoaching, position: Int) {
        // Removes a type-2 pick that has no comment when the settings require one; any other pick
        // is left unchanged.
        val selected = findSelectedItem(employeeCoaching)!!
        if (Coaching.getCoachingType(selected.iconCssClass) == 2 &&
            selected.coaching_comment.isNullOrEmpty() &&
            coachingSettings.is_coaching_comment_required_for_negative()
        ) {
            // Clears the team row before removing the entry, then rebinds the employee's row.
            unSelectEntireTeam()
            removeFromSelected(employeeCoaching)
            notifyItemChanged(position)
        }
    }

    /**
     * Sets the comment for Entire team and selects all employees with the given icon
     */
    fun setCommentForTeam(fileName: String, comment: String) {
        // Stores the comment first so selectAll copies it into every entry.
        commentForTeam = comment
        selectAll(fileName, commentForTeam)
    }

    /**
     * Clears the selection if a negative team icon has no comment while a comment is required
     */
    fun unselectTeamIfNeeded(cssClassName: String) {
        // Entry 0 stands for the whole team because selectAll gives every entry the same comment;
        // selectedData must not be empty here.
        if (Coaching.getCoachingType(cssClassName) == 2 &&
            selectedData[0].coaching_comment.isNullOrEmpty() &&
            coachingSettings.is_coaching_comment_required_for_negative()
        ) {
            // Clears every pick, then resets the team row and notifies the listener.
            selectedData.clear()
            notifyDataSetChanged()
            unSelectEntireTeam()
        }
    }
}
