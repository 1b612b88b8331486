// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2), which is not served by the Maven
// registry here. Starts the system picker (ACTION_GET_CONTENT, images) or the camera
// (ACTION_IMAGE_CAPTURE into a cache file shared through the app's FileProvider, authority
// "<package>.file_provider", which must share the cache dir and external cache dir) from the
// given activity through its ActivityResultRegistry, optionally crops the result with uCrop, and
// emits one Response with the file copied into the cache (folder "RxPaparazzo").
// A result that arrives after the activity was recreated is lost.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A pick runs as a chain of Observables: launch posts to the main thread, registers a one-time
 * result callback under a fresh key and starts the intent, and the result is then handled on the
 * io scheduler. A result other than RESULT_OK gives a Response with no file and deletes any camera
 * file. Unlike the real library, this stub asks for no runtime permissions, so any permission the
 * camera or picker needs must be granted beforehand.
 */
public final class RxPaparazzo {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static volatile Application application;

    private RxPaparazzo() {
    }

    public static void register(Application app) {
        application = app;
    }

    /**
     * Takes only a ComponentActivity and picks one file, while the real library also accepts a
     * Fragment and has multiple for several files.
     */
    public static <T extends ComponentActivity> SingleSelectionBuilder<T> single(T activity) {
        if (application == null) {
            throw new IllegalStateException("Call RxPaparazzo.register(application) before using RxPaparazzo");
        }
        return new SingleSelectionBuilder<>(activity);
    }

    public static final class SingleSelectionBuilder<T extends ComponentActivity> {

        private final T activity;
        private boolean internalStorage;
        private boolean crop;

        SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        /** Keeps the files in the internal cache dir instead of the external one. */
        public SingleSelectionBuilder<T> useInternalStorage() {
            internalStorage = true;
            return this;
        }

        /** Lets the user crop the picked image (with uCrop) before it is emitted. */
        public SingleSelectionBuilder<T> crop() {
            crop = true;
            return this;
        }

        /**
         * The real builder also offers usingFiles for any document type, but here only images from
         * the gallery or the camera can be picked.
         */
        public Observable<Response<T, FileData>> usingGallery() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*");
            return pick(Observable.just(intent), null);
        }

        public Observable<Response<T, FileData>> usingCamera() {
            final File photo = newFile("IMG-" + System.currentTimeMillis() + ".jpg");
            Observable<Intent> intent = Observable.fromCallable(() -> {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".file_provider", photo);
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            });
            return pick(intent, photo);
        }

        private Observable<Response<T, FileData>> pick(Observable<Intent> intent, final File photo) {
            return intent.flatMap(this::launch)
                    .observeOn(Schedulers.io())
                    .flatMap(result -> {
                        if (result.getResultCode() != Activity.RESULT_OK) {
                            if (photo != null) photo.delete();
                            return Observable.just(new Response<T, FileData>(activity, null, result.getResultCode()));
                        }
                        FileData data = photo != null
                                ? new FileData(photo, photo.getName(), "image/jpeg")
                                : copy(result.getData() != null ? result.getData().getData() : null);
                        return crop ? crop(data) : Observable.just(new Response<>(activity, data, Activity.RESULT_OK));
                    });
        }

        private Observable<Response<T, FileData>> crop(FileData source) {
            final File out = newFile("CROP-" + System.currentTimeMillis() + ".jpg");
            Intent intent = UCrop.of(Uri.fromFile(source.getFile()), Uri.fromFile(out)).getIntent(activity);
            return launch(intent)
                    .observeOn(Schedulers.io())
                    .map(result -> {
                        if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
                            Throwable error = UCrop.getError(result.getData());
                            throw error instanceof Exception ? (Exception) error : new IOException(error);
                        }
                        FileData data = result.getResultCode() == Activity.RESULT_OK
                                ? new FileData(out, out.getName(), "image/jpeg") : null;
                        return new Response<>(activity, data, result.getResultCode());
                    });
        }

        /** Starts the intent from the activity on the main thread and emits its result once. */
        private Observable<ActivityResult> launch(final Intent intent) {
            return Observable.create(emitter -> {
                final Handler main = new Handler(Looper.getMainLooper());
                main.post(() -> {
                    if (emitter.isDisposed()) return;
                    final AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
                    launcher.set(activity.getActivityResultRegistry().register(
                            "rx_paparazzo#" + NEXT_KEY.incrementAndGet(),
                            new ActivityResultContracts.StartActivityForResult(),
                            result -> {
                                launcher.get().unregister();
                                emitter.onNext(result);
                                emitter.onComplete();
                            }));
                    emitter.setCancellable(() -> main.post(() -> launcher.get().unregister()));
                    try {
                        launcher.get().launch(intent);
                    } catch (RuntimeException e) {
                        // No app handles the intent (ActivityNotFoundException) and the like.
                        emitter.tryOnError(e);
                    }
                });
            });
        }

        private File dir() {
            Context app = application;
            File base = internalStorage || app.getExternalCacheDir() == null ? app.getCacheDir() : app.getExternalCacheDir();
            File dir = new File(base, "RxPaparazzo");
            dir.mkdirs();
            return dir;
        }

        private File newFile(String name) {
            return new File(dir(), name);
        }

        /** Copies the picked content into the cache under its display name. */
        private FileData copy(Uri uri) throws IOException {
            if (uri == null) throw new IOException("The picker returned no file");
            ContentResolver resolver = activity.getContentResolver();
            String name = null;
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) name = c.getString(0);
            } catch (RuntimeException ignored) {
                // Some providers do not answer queries; the name then comes from the uri.
            }
            if (name == null || name.isEmpty()) name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) name = "FILE-" + System.currentTimeMillis();
            name = new File(name).getName();
            String mimeType = resolver.getType(uri);
            if (mimeType == null) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(name);
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            File file = newFile(name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new IOException("Cannot read " + uri);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return new FileData(file, name, mimeType);
        }
    }
}
