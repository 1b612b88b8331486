/*
 * Collects a new emergency contact from a form and hands it to AddEmergencyContactViewModel, which
 * reports back through LiveData. In onCreate the activity sets up the form, subscribes to the view
 * model and asks it to load the states that fill the state spinner. Saving from the toolbar menu
 * checks the required and phone fields, then builds an EmergencyContact from the inputs and passes
 * it to the view model. When the view model reports the added contact, the activity returns
 * RESULT_OK and closes. Fields listed in the launching intent are hidden before the user sees the
 * form.
 */
package com.telvebex.mobile.ui.personal_info.emergency_contacts.add

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityAddEmergencyContactBinding
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.snackBar
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter
import com.telvebex.mobile.util.USDomesticPhoneFormatter
import java.util.Locale
import javax.inject.Inject

class AddEmergencyContactActivity : BaseActivity() {

    private lateinit var binding: ActivityAddEmergencyContactBinding

    /**
     * Holds the dialog created by showLoading so that hideLoading can dismiss it; each new
     * showLoading replaces the reference.
     */
    private var materialDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: AddEmergencyContactViewModel by viewModels { viewModelFactory }

    /**
     * Read from the intent on every access; when the extra is missing, the empty list means no
     * field is hidden.
     */
    private val hiddenFieldsArg: List<String>
        get() = intent.getStringArrayListExtra(ARG_HIDDEN_FIELDS) ?: emptyList<String>()

    companion object {
        const val RC_ADD_EMERGENCY_CONTACT = 416

        private const val ARG_HIDDEN_FIELDS = "hidden_fields"

        // The list is copied into an ArrayList because the string-list extra must be stored as an
        // ArrayList<String>.
        fun getIntent(context: Context, hiddenFields: List<String>): Intent =
            Intent(context, AddEmergencyContactActivity::class.java)
                .putExtra(ARG_HIDDEN_FIELDS, ArrayList(hiddenFields))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEmergencyContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before the first use of viewModel at the observe calls, since the
        // lazy viewModels delegate reads the lateinit factory.
        App.appComponent.inject(this)
        initUI()

        binding.headerAddress.textHeader.setText(R.string.address)

        viewModel.addedContact.observe(this, addedContactObserver)
        viewModel.states.observe(this, statesObserver)
        viewModel.throwable.observe(this, throwableObserver)
        viewModel.isLoading.observe(this, loadingObserver)

        // A successful load reaches statesObserver, which fills the spinner; a failure arrives as
        // ErrorStates and offers a reload.
        viewModel.loadStates()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_emergency_contact, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_contact -> addEmergencyContact()
        }
        // The superclass result is returned even when the save item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The caller gets RESULT_OK with no data; the added contact is not passed back in the result.
     */
    private val addedContactObserver = Observer<EmployeeData<EmergencyContact>> {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The spinner is rebuilt on each states update with a null key, so no state is preselected.
     */
    private val statesObserver =
        Observer<LinkedHashMap<String, String>> { initSpinner(binding.spinnerState, null, it) }


    private val loadingObserver = Observer<Boolean> {
        if (it) showLoading() else hideLoading()
    }

    private val throwableObserver = Observer<Throwable> {
        // A failed state load gets its own snackbar with a reload action; every other error goes
        // to handleThrowable with a generic title.
        when (it) {
            is AddEmergencyContactViewModel.ErrorStates -> {
                showActionSnackBarError()
            }
            else -> {
                handleThrowable(it, getString(R.string.error))
            }
        }
    }

    private fun showLoading() {
        materialDialog = showMaterialProgressDialog(
            getString(R.string.adding_contact),
            getString(R.string.pleaseWait)
        )
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun addEmergencyContact() {
        // Required fields are checked first, so a missing name or relationship shows only the
        // snackbar and no phone errors.
        if (!areRequiredFieldsFilled()) {
            binding.rootLayout.snackBar(getString(R.string.please_fill_required_fields))
        } else {
            if (validatePhoneFields()) {
                viewModel.addEmergencyContact(emergencyContact = getNewEmergencyContact())
            }
        }
    }

    // Checks every phone field so that each invalid one shows its own error.
    private fun validatePhoneFields(): Boolean {
        // Blank phone fields are skipped because they are optional. The checks do not stop at the
        // first failure: an invalid cell number and an invalid work number both get errors, and
        // the method returns false.
        var valid = true
        val cellPhone = binding.editCellPhone.text.toString()
        if (cellPhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(cellPhone)) {
            binding.editCellPhone.error = getString(R.string.invalid_phone_number)
            valid = false
        }
        val homePhone = binding.editHomePhone.text.toString()
        if (homePhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(homePhone)) {
            binding.editHomePhone.error = getString(R.string.invalid_phone_number)
            valid = false
        }
        val workPhone = binding.editWorkPhone.text.toString()
        if (workPhone.isNotBlank() && USDomesticPhoneFormatter.isNoValid(workPhone)) {
            binding.editWorkPhone.error = getString(R.string.invalid_phone_number)
            valid = false
        }
        return valid
    }

    /**
     * isNotEmpty treats a name of a single space as filled, while the phone checks use isNotBlank.
     */
    private fun areRequiredFieldsFilled() =
        binding.editName.text.isNotEmpty() && binding.editRelationship.text.isNotEmpty()

    // A new contact has no id yet.
    private fun getNewEmergencyContact(): EmergencyContact = EmergencyContact(
        "",
        binding.editName.text.toString(),
        binding.editAddress1.text.toString(),
        binding.editAddress2.text.toString(),
        binding.editRelationship.text.toString(),
        binding.editHomePhone.text.toString(),
        binding.editCity.text.toString(),
        binding.editWorkPhone.text.toString(),
        (binding.spinnerState.selectedItem as? SpinnerAdapter.SpinnerItem)?.key,
        binding.editCellPhone.text.toString(),
        binding.editZip.text.toString(),
        binding.editCountry.text.toString()
    )

    /**
     * LENGTH_INDEFINITE keeps the message on screen until the user taps reload, which starts a new
     * load and dismisses it.
     */
    private fun showActionSnackBarError() {
        with(
            Snackbar.make(binding.rootLayout, R.string.could_not_load_states, Snackbar.LENGTH_INDEFINITE)
        ) {
            // Locale.ROOT makes the uppercase label the same whatever the device locale.
            setAction(getString(R.string.reload).uppercase(Locale.ROOT)) {
                viewModel.loadStates()
                dismiss()
            }
            show()
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Each phone field gets its own formatter instance as its text watcher.
        binding.editCellPhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editHomePhone.addTextChangedListener(USDomesticPhoneFormatter())
        binding.editWorkPhone.addTextChangedListener(USDomesticPhoneFormatter())

        // A zip code can have at most 10 characters, for example "12345-6789".
        binding.editZip.filters = arrayOf(InputFilter.LengthFilter(10))

        // Each hidden field is hidden together with its label view, tagged "Label" + field tag.
        hiddenFieldsArg.forEach { tag ->
            binding.layoutFields.findViewWithTag<View>(tag)?.visibility = View.GONE
            binding.layoutFields.findViewWithTag<View>("Label$tag")?.visibility = View.GONE
        }

        // The address header is shown only when neither address line is hidden, so hiding just
        // Address2 hides the header too.
        binding.headerAddress.root.visibility =
            if (hiddenFieldsArg.none { it == "Address1" || it == "Address2" }) View.VISIBLE else View.GONE
    }

    private fun initSpinner(spinner: Spinner, key: String?, data: Map<String, String>) {
        spinner.adapter = SpinnerAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            data,
            true,
            false
        )
        // The selection is looked up with an item built from the key and its mapped label; with
        // the null key from statesObserver, both parts are null.
        spinner.setSelection((spinner.adapter as SpinnerAdapter).getPosition(SpinnerAdapter.SpinnerItem(key, data[key])))
    }
}
