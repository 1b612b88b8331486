// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which is not served by the Maven
// registry here. Keeps the PDF file it is given and shows one page per ViewPager page, rendered
// with android.graphics.pdf.PdfRenderer; a file that cannot be opened gives no pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final String pdfPath;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // Missing or unreadable file, or no PDF renderer on this host: no pages.
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(render(position, container.getWidth()));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** The page at the given width (or its own size in points when the width is not known yet). */
    private Bitmap render(int index, int width) {
        if (renderer == null) return null;
        synchronized (renderer) {
            PdfRenderer.Page page = renderer.openPage(index);
            try {
                float scale = width > 0 ? width / (float) page.getWidth() : 1f;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                        Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Releases the renderer and the open file. */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            descriptor = null;
        }
    }
}
