/*
 * Each click on the attached view dismisses the adapter's dialog. The clicked view itself is
 * ignored.
 */
package app.ui;

import android.view.View;

/**
 * Closes the picture viewer of a ChatAdapter.
 */
public final class ImageDialogCloseListener implements View.OnClickListener {
    public final ChatAdapter adapter;

    public ImageDialogCloseListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.dialog.dismiss();
    }
}
