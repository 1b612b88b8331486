// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), which is not served by the Maven
// registry here. The zooming pager of the library; here the same pager without zoom.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

public class PDFViewPagerZoom extends PDFViewPager {

    public PDFViewPagerZoom(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
