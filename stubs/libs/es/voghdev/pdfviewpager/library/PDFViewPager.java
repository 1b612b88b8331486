// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which is not served by the Maven
// registry here. A ViewPager over the pages of the PDF file at the path it is given.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new PDFPagerAdapter(context, pdfPath));
    }
}
