// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2), which is not served by the Maven
// registry here.
// The outcome of one pick: the screen that asked, the picked file (null unless the result
// code is RESULT_OK) and the result code.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {

    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUI;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
