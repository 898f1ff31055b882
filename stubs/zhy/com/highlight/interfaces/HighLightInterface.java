// Stand-in for HighLight (zhy.com.highlight.interfaces.HighLightInterface): its callback types.
package zhy.com.highlight.interfaces;

public interface HighLightInterface {

    interface OnLayoutCallback {
        /** The anchor layout is laid out, so highlights can be added and shown. */
        void onLayouted();
    }

    interface OnClickCallback {
        void onClick();
    }
}
