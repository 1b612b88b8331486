/*
 * Shows the details of one paycheck. The screen receives a CheckList through its intent, passes it
 * to CheckDetailViewModel, and renders each Paycheck that the view model publishes as a chart
 * fragment plus a list with sticky section headers. A radio group switches between the
 * per-transaction view and the year-to-date view, and each button reloads over the network only
 * when the view model has no cached copy for it. Every onResume and every swipe-to-refresh reload
 * whichever view is checked. Menu actions send or print through the view model, whose events open
 * the email screen or print the returned bytes.
 */
package com.telvebex.mobile.ui.my_pay.check_detail

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCheckDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.getPaycheckSectionColors
import com.telvebex.mobile.model.CheckList
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.my_pay.PaycheckAdapter
import com.telvebex.mobile.ui.my_pay.charts.CurrentPayChartFragment
import com.telvebex.mobile.ui.my_pay.charts.OnPieChartSelectListener
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity
import com.telvebex.mobile.util.FragmentUtils
import com.telvebex.mobile.util.NetworkUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import javax.inject.Inject

/**
 * Acts as its own listener for swipe-to-refresh, for radio-button changes and for pie-chart
 * section taps.
 */
class CheckDetailsActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    RadioGroup.OnCheckedChangeListener,
    OnPieChartSelectListener {

    private lateinit var binding: ActivityCheckDetailsBinding

    @Inject
    lateinit var checkDetailViewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * The factory is read lazily on first access, so the view model must not be touched before the
     * inject call in onCreate.
     */
    private val checkDetailViewModel by viewModels<CheckDetailViewModel> { checkDetailViewModelFactory }

    private lateinit var paycheckAdapter: PaycheckAdapter

    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Stays null when the intent carries no extra, and then the view model is never given a list.
     */
    private var checkList: CheckList? = null

    /**
     * Holds the progress dialog that is currently shown, so a later loading change can dismiss it.
     */
    private var materialDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before initUI, because initUI is the first code to reach the view
        // model and its injected factory.
        App.appComponent.inject(this)

        checkList = intent.getParcelableExtra(HISTORY_ITEM)

        initUI()
    }

    private fun initUI() {
        initToolbar()
        initRecycler()

        // The cast only works when the chart container sits inside a LinearLayout; any other
        // parent throws ClassCastException here.
        binding.containerChart.layoutParams = (binding.containerChart.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.chart_margin_top)
        }

        checkList?.let {
            checkDetailViewModel.setCheckList(it)
        }

        binding.swipeLayoutPaychecks.setOnRefreshListener(this)

        // All observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        checkDetailViewModel.throwable
            .observe(this, Observer {
                it?.let { throwable ->
                    handleThrowable(throwable, "")
                }
            })

        checkDetailViewModel.isLoading
            .observe(this, Observer {
                if (it == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })

        checkDetailViewModel.paycheck
            .observe(this, Observer {
                it?.let { paycheck -> setPaycheck(paycheck) }
            })

        binding.buttonsGroup.setOnCheckedChangeListener(this)

        observeViewModel()
    }

    /**
     * BitmapFactory only decodes image data, so bytes it cannot read give null, and that case only
     * writes a log line.
     */
    private fun printPdfFromByteArray( pdfData: ByteArray) {
        val printHelper = PrintHelper(originalContext)
        printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT

        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(pdfData, 0, pdfData.size)
        if (bitmap != null) {
            printHelper.printBitmap("test", bitmap)
        } else {
            Log.e("Print", "Error: No se pudo decodificar el bitmap")
        }
    }

    /**
     * Refreshes each time the screen becomes visible again, for example after returning from the
     * email screen.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun observeViewModel() {
        checkDetailViewModel.navigateToSendCurrentPaycheckEvent
            .observe(this, Observer {
                openSendPaycheck(transactionId = it)
            })

        checkDetailViewModel.navigateToSendYTDPaycheckEvent
            .observe(this, Observer {
                openSendPaycheck(year = it)
            })

        checkDetailViewModel.report.observe(this, Observer {
            printPdfFromByteArray(it!!)
        })
    }

    override fun onRefresh() {
        // The swipe spinner turns on only when a network is available; offline, the load methods
        // show a no-internet dialog instead.
        binding.swipeLayoutPaychecks.isRefreshing = NetworkUtil.isNetworkConnected(this)
        // If neither radio button is checked, nothing is loaded.
        when {
            binding.buttonThisCheck.isChecked -> {
                loadPaycheckPerTransaction()
            }
            binding.buttonYearToDate.isChecked -> {
                loadYearToDatePaycheck()
            }
        }
    }

    override fun onSectionSelected(sectionType: Long) {
        // NO_POSITION means the adapter has no section of that type, and then the screen does not
        // scroll.
        val position = paycheckAdapter.getPositionForType(sectionType)
        if (position != RecyclerView.NO_POSITION) {
            // The post runs after the pending layout pass, so the child's top offset is current;
            // when no child exists at that index, the screen scrolls to y = 0.
            binding.nestedScroll.post {
                val currentRecyclerItem = binding.recyclerPaychecks.getChildAt(position)
                val y = currentRecyclerItem?.let { it.top } ?: 0
                binding.nestedScroll.smoothScrollTo(0, y)
            }
        }
    }

    private fun initRecycler() {
        paycheckAdapter = PaycheckAdapter(getPaycheckSectionColors())
        val headersDecor = StickyRecyclerHeadersDecoration(paycheckAdapter)

        // On a full data change, the cached sticky headers are dropped so that they redraw for the
        // new paycheck.
        paycheckAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                headersDecor.invalidateHeaders()
            }
        })

        binding.recyclerPaychecks.run {
            adapter = paycheckAdapter
            addItemDecoration(headersDecor)
        }
    }

    private fun loadPaycheckPerTransaction() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showDialog(getString(R.string.noInternet), "")
        } else {
            checkDetailViewModel.getPaycheckPerTransaction()
        }
    }

    private fun loadYearToDatePaycheck() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showDialog(getString(R.string.noInternet), "")
        } else {
            checkDetailViewModel.getYearToDatePaycheck()
        }
    }

    private fun setPaycheck(paycheck: Paycheck) {

        // A paycheck with checkInfo gets the current-pay chart, and one without it, such as a
        // year-to-date result, gets the year-to-date chart; either one replaces the chart already
        // in the container.
        if (paycheck.checkInfo != null) {
            FragmentUtils.changeFragment(supportFragmentManager, R.id.containerChart, CurrentPayChartFragment.newInstance(paycheck), false)
        } else {
            FragmentUtils.changeFragment(supportFragmentManager, R.id.containerChart, YearToDateChartFragment.newInstance(paycheck), false)
        }
        paycheckAdapter.addData(paycheck)
        // Replays the list's layout animation so the newly added rows animate in.
        binding.recyclerPaychecks.scheduleLayoutAnimation()
    }

    /**
     * Callers set exactly one of year or transactionId, so the email screen knows which kind of
     * paycheck to send.
     */
    private fun openSendPaycheck(year: String? = null, transactionId: String? = null) {
        startActivity(PaycheckByEmailActivity.newIntent(this, year, transactionId))
    }

    private fun hideLoading() {
        // A spinner that is not refreshing means this load used the progress dialog, so the dialog
        // is closed; the spinner is then cleared in every case.
        if (!binding.swipeLayoutPaychecks.isRefreshing) {
            materialDialog?.dismiss()
        }
        binding.swipeLayoutPaychecks.isRefreshing = false
    }

    private fun showLoading() {
        // Any earlier dialog is closed first, so repeated loading signals do not stack dialogs; a
        // pull-to-refresh load shows only the spinner.
        materialDialog?.dismiss()
        if (!binding.swipeLayoutPaychecks.isRefreshing) {
            materialDialog = showMaterialProgressDialog(getString(R.string.loading_paycheck), getString(R.string.pleaseWait))
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_my_pay, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The send and print actions act on whichever radio button is checked, and do nothing if
        // none is.
        when (item.itemId) {

            R.id.action_send_paycheck -> {
                when {
                    binding.buttonThisCheck.isChecked -> {
                        checkDetailViewModel.onSendCurrentPaycheckClicked()
                    }
                    binding.buttonYearToDate.isChecked -> {
                        checkDetailViewModel.onSendYTDPaycheckClicked()
                    }
                }
            }
            R.id.action_print_paycheck -> {
                when {
                    binding.buttonThisCheck.isChecked -> {
                        checkDetailViewModel.onPrintCurrentReportClicked()
                    }
                    binding.buttonYearToDate.isChecked -> {
                        checkDetailViewModel.onPrintReportForYearClicked()
                    }
                }
            }
        }

        // The superclass still receives every item, including the ones handled above, for example
        // the home-as-up arrow.
        return super.onOptionsItemSelected(item)
    }

    override fun onCheckedChanged(group: RadioGroup, buttonResId: Int) {
        when (buttonResId) {
            R.id.buttonThisCheck -> {
                // The first switch to this view loads it from the network; later switches reuse
                // the cached result.
                if (checkDetailViewModel.paycheckTransaction == null) {
                    loadPaycheckPerTransaction()
                } else {
                    // Assigning the cached value re-triggers the paycheck observer, so the screen
                    // redraws without a network call.
                    checkDetailViewModel.paycheck.value = checkDetailViewModel.paycheckTransaction
                }
            }
            R.id.buttonYearToDate -> {
                if (checkDetailViewModel.paycheckYearToDate == null) {
                    loadYearToDatePaycheck()
                } else {
                    checkDetailViewModel.paycheck.value = checkDetailViewModel.paycheckYearToDate
                }
            }
        }
    }

    companion object {
        private const val HISTORY_ITEM = "HISTORY_ITEM"

        /**
         * The CheckList goes in under HISTORY_ITEM and is read back with getParcelableExtra in
         * onCreate.
         */
        fun getIntent(context: Context, checkList: CheckList): Intent {
            return Intent(context, CheckDetailsActivity::class.java)
                .putExtra(HISTORY_ITEM, checkList)
        }
    }
}
