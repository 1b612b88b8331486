/*
 * Shows one employee's profile screen. It first renders the Employee passed in the launching
 * intent, then asks the view model for the full profile and re-renders when that arrives.
 * Observers on the view model's loading, error and details streams switch between the progress
 * bar, the error layout and the details list. The intent's ARG_EMPLOYEE extra acts as the
 * current-employee state: the details observer overwrites it, and the menu, the favourite action
 * and supervisor navigation read it back. Adapter callbacks check for an empty value, showing a
 * snackbar if so, before calling, opening a map, emailing or opening the supervisor.
 */
package com.telvebex.mobile.redesign.ui.people.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.call
import com.telvebex.mobile.databinding.ActivityEmployeeDetailsBinding
import com.telvebex.mobile.getImageUrl
import com.telvebex.mobile.getInitials
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.EmployeeDetails
import com.telvebex.mobile.model.EmployeeProperty
import com.telvebex.mobile.openMap
import com.telvebex.mobile.sendEmail
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.custom_views.InitialsDrawable
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsAdapter
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import javax.inject.Inject

class EmployeeDetailsActivity : BaseActivity(), EmployeeDetailsAdapter.OnDetailsListener {
  private lateinit var binding: ActivityEmployeeDetailsBinding

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: EmployeeDetailsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityEmployeeDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Injection must run before the next statement reads the lateinit viewModelFactory, or that
    // read throws.
    App.appComponent.inject(this)
    viewModel =
      ViewModelProviders.of(this, viewModelFactory).get(EmployeeDetailsViewModel::class.java)
    initToolbar()
    initUI()
  }

  private fun initToolbar() = binding.toolbar.run {
    setSupportActionBar(this)
    supportActionBar?.apply {
      setDisplayShowHomeEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

  /**
   * Initializer for all layout views
   */
  private fun initUI() {
    // A missing extra becomes the string "null" through toString() rather than failing.
    val transitionName = intent.getStringExtra(ARG_TRANSITION_NAME).toString()
    // The launching intent must carry ARG_EMPLOYEE; without it this cast throws.
    val employee = intent.getSerializableExtra(ARG_EMPLOYEE) as Employee
    binding.imageEmployee.transitionName = transitionName
    // Renders the passed summary at once, so the name and image show before the profile request
    // finishes.
    setEmployeeDetails(EmployeeDetails(employee))
    initRecycler()
    // Retry reloads using the id of the employee originally passed in.
    binding.errorLayout.setRetryListener(View.OnClickListener { loadEmployeeProfile(employee.id) })
    viewModel.isLoading().observe(this, loadingObserver)
    viewModel.getThrowable().observe(this, throwableObserver)
    viewModel.employeeDetails.observe(this, employeeDetailsObserver)
    loadEmployeeProfile(employee.id)
  }

  private fun loadEmployeeProfile(employeeId: String) {
    viewModel.getEmployeeProfile(employeeId)
  }

  private val loadingObserver = Observer<Boolean> { isLoading ->
    if (isLoading!!) {
      showLoading()
    } else {
      hideLoading()
    }
  }

  private val throwableObserver = Observer<Throwable> { throwable ->
    binding.recyclerDetails.visibility = View.GONE
    binding.errorLayout.visibility = View.VISIBLE
    binding.errorLayout.setError(throwable!!)
  }

  private val employeeDetailsObserver = Observer<EmployeeDetails> { officeDetails ->
    binding.errorLayout.visibility = View.GONE
    binding.recyclerDetails.visibility = View.VISIBLE
    // Storing the loaded employee back into the intent makes onPrepareOptionsMenu,
    // onOptionsItemSelected and onShowSupervisor work on fresh data. invalidateOptionsMenu then
    // re-runs menu preparation so the favourite item reflects it.
    intent.putExtra(ARG_EMPLOYEE, Employee(officeDetails) as Serializable)
    invalidateOptionsMenu()
    setEmployeeDetails(officeDetails!!)
  }


  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_details_employee, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    val employee = intent.getSerializableExtra(ARG_EMPLOYEE) as Employee
    // The add-to-favourite item is hidden when the employee is already a favourite.
    menu?.findItem(R.id.action_add_to_favorite)?.isVisible = !viewModel.isFavoriteEmployee(employee)
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val employee = intent.getSerializableExtra(ARG_EMPLOYEE) as Employee
    if (item.itemId == R.id.action_add_to_favorite) {
      viewModel.addToFavorite(employee)
      // Hides the item immediately rather than waiting for the menu to be prepared again.
      item.isVisible = false
      binding.root.snackBar(R.string.added_to_favorites)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCall(employeeProperty: EmployeeProperty) {
    // Both null and empty values produce a snackbar naming the property's label. A whitespace-only
    // value would pass this check, but setEmployeeDetails already drops blank rows.
    if (employeeProperty.value == null || employeeProperty.value.toString().isEmpty()) {
      binding.root.snackBar(getString(R.string.label_is_empty, employeeProperty.label))
    } else {
      call(employeeProperty.value.toString())
    }
  }

  override fun onShowAddressOnMap(employeeProperty: EmployeeProperty) {
    if (employeeProperty.value == null || employeeProperty.value.toString().isEmpty()) {
      binding.root.snackBar(getString(R.string.label_is_empty, employeeProperty.label))
    } else {
      openMap(employeeProperty.value.toString())
    }
  }

  override fun onSendEmail(employeeProperty: EmployeeProperty) {
    if (employeeProperty.value == null || employeeProperty.value.toString().isEmpty()) {
      binding.root.snackBar(getString(R.string.label_is_empty, employeeProperty.label))
    } else {
      sendEmail(employeeProperty.value.toString())
    }
  }

  override fun onShowSupervisor(employeeProperty: EmployeeProperty) {
    // Supervisor navigation reads the property's data, not its value; data is compared as an
    // employee id below.
    if (employeeProperty.data == null || employeeProperty.data.toString().isEmpty()) {
      binding.root.snackBar(getString(R.string.label_is_empty, employeeProperty.label))
    } else {
      val employee = intent.getSerializableExtra(ARG_EMPLOYEE) as Employee
      // Skips navigation when the supervisor id equals the shown employee's id. For example, if
      // both are "42", nothing opens.
      if (employeeProperty.data.toString() != employee.id) {
        // Opens a new screen with an empty transition name and an Employee built from the id
        // alone. That screen then loads the full profile itself.
        startActivity(getIntent(this, "", Employee(employeeProperty.data.toString())))
      }
    }
  }

  private fun initRecycler() = binding.recyclerDetails.run {
    layoutManager = LinearLayoutManager(this@EmployeeDetailsActivity)
    adapter = EmployeeDetailsAdapter(this@EmployeeDetailsActivity)
    isNestedScrollingEnabled = false
    addItemDecoration(DividerItemDecoration(this@EmployeeDetailsActivity, DividerItemDecoration.VERTICAL))
  }

  private fun showLoading() {
    binding.progressBar.visibility = View.VISIBLE
  }

  private fun hideLoading() {
    binding.progressBar.visibility = View.GONE
  }

  @SuppressLint("SetTextI18n")
  private fun setEmployeeDetails(employeeDetails: EmployeeDetails) {
    loadEmployeeImage(employeeDetails, binding.imageEmployee)
    binding.textName.text = employeeDetails.first_name + " " + employeeDetails.last_name
    binding.textDetails.text = employeeDetails.position
    // When the details list is empty, the adapter keeps its previous rows. Otherwise rows whose
    // value is null or blank, such as "  ", are filtered out before display.
    if (employeeDetails.details.isNotEmpty()) {
      (binding.recyclerDetails.adapter as? EmployeeDetailsAdapter)
        ?.data = employeeDetails.details.filter {
          it.value != null && it.value.toString().isNotBlank()
        }
    }
  }

  private fun loadEmployeeImage(employeeDetails: EmployeeDetails, imageView: CircleImageView) {
    // The initials drawable is shown first and reused as Picasso's error image. If loading fails
    // or no URL exists, the initials remain.
    val drawable: Drawable =
      InitialsDrawable.create(this, getInitials(employeeDetails.first_name, employeeDetails.last_name))
    imageView.setImageDrawable(drawable)
    val url =
      getImageUrl(viewModel.selectedCompany?.company!!, employeeDetails.profile_image_id)
    // With no URL, no network load happens and the initials stay.
    if (url != null) {
      Picasso.get().load(url).noPlaceholder().error(drawable).into(imageView)
    }
  }

  companion object {
    private const val ARG_TRANSITION_NAME = "ARG_TRANSITION_NAME"
    /**
     * Public so the same key can be read back from this screen's intent elsewhere.
     */
    const val ARG_EMPLOYEE = "ARG_EMPLOYEE"

    /**
     * Builds the launch intent. The transition name is applied to the employee image in initUI,
     * and the employee is passed as a Serializable extra.
     */
    @JvmStatic
    fun getIntent(context: Context, transitionName: String, employee: Employee): Intent =
      Intent(context, EmployeeDetailsActivity::class.java)
        .putExtra(ARG_TRANSITION_NAME, transitionName)
        .putExtra(ARG_EMPLOYEE, employee as Serializable)
  }
}
