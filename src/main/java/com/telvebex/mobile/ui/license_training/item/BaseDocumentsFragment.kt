/*
 * Lets the user attach photo documents with notes to an item and lists the item's documents, with
 * all decisions delegated to the subclass's view model. LiveData from the view model opens an
 * attachment dialog that collects notes and a picture from the camera or from files; its OK button
 * passes both back to the view model. Pictures are turned upright from EXIF and re-encoded as JPEG
 * in the cache. Most then pass through the UCrop screen, whose result arrives in onActivityResult;
 * pre-Q gallery picks are cropped by the picker library instead. The latest picture sits in a
 * shared byte field that OK reads and dismissal clears.
 */
package com.telvebex.mobile.ui.license_training.item

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.DialogDocumentAttachmentBinding
import com.telvebex.mobile.databinding.FragmentDocumentsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * VM only needs to expose the document LiveData and callbacks used below; subclasses provide the
 * instance and the injection.
 */
abstract class BaseDocumentsFragment<VM : BaseItemViewModel<*, *>> : Fragment() {

    enum class Source { CAMERA, FILES }

    companion object {
        /**
         * Cap in pixels for both sides of a camera crop, so a camera picture ends at most 200 by
         * 200.
         */
        private const val MAX_WIDTH = 200
        /**
         * Request code that lets onActivityResult tell the document picker's result from UCrop's.
         */
        private const val PICK_FILE = 1
    }

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }
    protected abstract val viewModel: VM

    private lateinit var binding: FragmentDocumentsBinding
    private var dialogView: View? = null
    /**
     * Bytes of the picture picked in the open dialog; null until one arrives and reset to null on
     * dismissal.
     */
    private var bytes: ByteArray? = null
    private lateinit var dialogBinding: DialogDocumentAttachmentBinding

    private val compositeDisposable = CompositeDisposable()
    /**
     * Copy of the open dialog's flag, needed because crop results come back through
     * onActivityResult outside the dialog's closure; while null, crop results are dropped.
     */
    private var isFileRequired: Boolean? = null

    private val documentsAdapter = DocumentsAdapter(
        { viewModel.onDocumentClicked(it) },
        { viewModel.onEditDocumentClicked(it) },
        { viewModel.onDeleteDocumentClicked(it) }
    )

    protected abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the factory is set before a click first reads
        // analyticsViewModel.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddDocument.setOnClickListener {
            analyticsViewModel.trackClick("BaseDocumentsFragment#buttonAddDocument#75")
            viewModel.onAddPhotoClick()
        }
        binding.rvDocuments.adapter = documentsAdapter

        viewModel.docsToShow.observe(viewLifecycleOwner) { documentsAdapter.submitList(it) }
        viewModel.showAddPhotoDialog.observe(viewLifecycleOwner) {
            // Adding requires a picture, and the null check keeps onAddPhoto from ever receiving a
            // missing one.
            showAttachmentDialog("", true) { notes, byteArray ->
                byteArray?.run { viewModel.onAddPhoto(notes, this) }
            }
        }
        // Editing does not require a picture, so byteArray is null when none was taken in this
        // dialog.
        viewModel.showEditAttachmentDialog.observe(viewLifecycleOwner) { model ->
            showAttachmentDialog(model.notes, false) { notes, byteArray ->
                viewModel.onEditPhoto(model, notes, byteArray)
            }
        }
        // The add button is shown only while the view model allows saving.
        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) { binding.btnAddDocument.isVisible = it }
    }

    private fun showAttachmentDialog(initName: String, isFileRequired: Boolean, action: (String, ByteArray?) -> Unit) {
        this.isFileRequired = isFileRequired
        // A fresh binding per dialog; later callbacks such as onPhotoTaken update whichever dialog
        // was shown last.
        dialogBinding = DialogDocumentAttachmentBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialogView = dialogBinding.root
        dialogBinding.etNotes?.setText(initName)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .show()
        dialog.setOnDismissListener {
            // Clearing here keeps a picture from one dialog from being attached by the next.
            bytes = null
        }

        dialogBinding.etNotes?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-checks the OK button after every edit of the notes.
                setButtonOkStatus(isFileRequired)
            }
        })
        dialogBinding.btnOk?.setOnClickListener {
            analyticsViewModel.trackClick("BaseDocumentsFragment#buttonOk#123")
            dialogBinding.etNotes?.text?.toString()?.run {
                // Blank notes make OK do nothing and leave the dialog open.
                if (this.isNotBlank()) {
                    action.invoke(this, bytes)
                    dialog.dismiss()
                }
            }
        }
        dialogBinding.btnFromCamera?.setOnClickListener {
            analyticsViewModel.trackClick("BaseDocumentsFragment#buttonFromCamera#132")
            // For the camera, the picture reaches the dialog later, via the UCrop result handled
            // in onActivityResult.
            getPhotoFrom(Source.CAMERA) { onPhotoTaken(it, isFileRequired) }
        }
        dialogBinding.btnFromGallery?.setOnClickListener {
            analyticsViewModel.trackClick("BaseDocumentsFragment#buttonFromGallery#138")
            getPhotoFrom(Source.FILES) { onPhotoTaken(it, isFileRequired) }
        }
    }

    private fun onPhotoTaken(bytes: ByteArray, isFileRequired: Boolean) {
        this.bytes = bytes
        dialogBinding.tvPhotoTaken?.isVisible = true
        setButtonOkStatus(isFileRequired)
    }

    private fun getPhotoFrom(source: Source, onPhotoTaken: (ByteArray) -> Unit) {
        if (source == Source.CAMERA) {
            compositeDisposable.add(
                RxPaparazzo.single(requireActivity())
                    .useInternalStorage()
                    .usingCamera()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: Response<*, FileData> ->
                        if (response.resultCode() == Activity.RESULT_OK) {
                            // The upright picture is written to a new cache file and then cropped
                            // with the size cap.
                            val file = response.data().file.run { rotatePhotoIfNeeded(this) }
                            crop(file.name, file.toUri(), true)
                        }
                    }, { throwable ->
                        (requireActivity() as? BaseActivity)?.handleThrowable(throwable, getString(R.string.error))
                    })
            )
        } else {
            // On Android 10 and later the system document picker is used; older versions use the
            // picker library's gallery, which crops itself, so its bytes go straight to the
            // callback without UCrop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                chooseFiles()
            } else {
                compositeDisposable.add(
                    RxPaparazzo.single(requireActivity())
                        .crop()
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response: Response<*, FileData> ->
                            if (response.resultCode() == Activity.RESULT_OK) {
                                val bytes = response.data().file
                                    .run { rotatePhotoIfNeeded(this).readBytes() }
                                onPhotoTaken(bytes)
                            }
                        }, { throwable ->
                            (requireActivity() as? BaseActivity)?.handleThrowable(throwable, getString(R.string.error))
                        })
                )
            }
        }
    }

    private fun rotatePhotoIfNeeded(file: File): File {
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // Pixels and EXIF come from the same file, so the orientation read matches the decoded
        // image.
        val bitmap = BitmapFactory.decodeFile(file.path, options)
        val ei = ExifInterface(file)
        return rotatePhotoIfNeeded(bitmap, ei)
    }

    private fun rotatePhotoIfNeeded(uri: Uri): File? {
        val inputStream = requireActivity().contentResolver.openInputStream(uri)
        // Returns null when the content resolver gives no stream for the uri.
        return inputStream?.use {
            val data = it.readBytes()
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            // Bitmap and EXIF are both read from one in-memory copy, because reading consumes the
            // content stream.
            val ei = ExifInterface(ByteArrayInputStream(data))
            rotatePhotoIfNeeded(bitmap, ei)
        }
    }

    // Turns the bitmap upright according to its EXIF orientation and stores it as a JPEG in the cache dir.
    private fun rotatePhotoIfNeeded(bitmap: Bitmap, ei: ExifInterface): File {
        // A missing tag yields UNDEFINED, which falls to else; mirrored orientations are also left
        // unchanged.
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val rotatedBitmap: Bitmap = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            else -> bitmap
        }
        val file = File(App.context.cacheDir, generateFileName())
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // Quality 50 of 100 shrinks the stored file at some cost in detail.
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
        val bitmapdata = bos.toByteArray()
        FileOutputStream(file).use {
            it.write(bitmapdata)
        }
        return file
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Output size follows the rotated bounds: 90 degrees on a 4000 by 3000 bitmap gives 3000
        // by 4000; filtering smooths the resampling.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun chooseFiles() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // The result comes back to this fragment's onActivityResult under PICK_FILE.
        startActivityForResult(intent, PICK_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Timestamp name for the crop destination, used only by the PICK_FILE branch.
        val destinationFileName = "ddMMyy-hhmmss.SSS".run { SimpleDateFormat(this).format(Date()) }
        when {
            requestCode == PICK_FILE && resultCode == Activity.RESULT_OK -> {
                data?.data?.let { uri ->
                    val file = rotatePhotoIfNeeded(uri)
                    if (file != null) {
                        // Files are cropped without the size cap, unlike camera pictures.
                        crop(destinationFileName, file.toUri())
                    }
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP -> {
                val contentResolver = requireActivity().contentResolver
                data?.apply {
                    // If UCrop reports no output uri or the stream cannot be opened, nothing
                    // changes.
                    contentResolver.openInputStream(UCrop.getOutput(this) ?: return@apply)?.use {
                        // Uses the stored flag because the dialog's own parameter is out of reach
                        // here.
                        onPhotoTaken(it.readBytes(), isFileRequired ?: return@apply)
                    }
                }
            }
            // UCrop's error is passed to the activity's handler only when the activity is a
            // BaseActivity.
            resultCode == UCrop.RESULT_ERROR -> {
                data?.apply {
                    (requireActivity() as? BaseActivity)?.handleThrowable(UCrop.getError(this), getString(R.string.error))
                }
            }
        }
    }

    private fun generateFileName(): String {
        return "ddMMyy-hhmmss.SSS".run { SimpleDateFormat(this).format(Date()) }
    }

    private fun setButtonOkStatus(isFileRequired: Boolean) {
        // OK needs notes with a non-whitespace character and either a picture or no requirement:
        // notes "a" with no picture enables it when editing but not when adding.
        dialogBinding.btnOk?.isEnabled =
            dialogBinding.etNotes?.text?.any { !it.isWhitespace() } == true && (bytes != null || !isFileRequired)
    }

    private fun crop(fileName: String, uri: Uri, needToCrop: Boolean = false) {
        // Crop output goes to the cache under the given name; createNewFile leaves an existing
        // file as it is.
        val destination = File(requireActivity().cacheDir, fileName)
        destination.createNewFile()
        UCrop.of(uri, Uri.fromFile(destination))
            .also {
                // Only camera pictures pass true, capping them at MAX_WIDTH on each side.
                if (needToCrop) {
                    it.withMaxResultSize(MAX_WIDTH, MAX_WIDTH)
                }
            }
            .start(requireActivity(), this)
    }

    override fun onDestroy() {
        // Disposing stops pending picker subscriptions from calling back into a destroyed
        // fragment.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
