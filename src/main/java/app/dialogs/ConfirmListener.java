/*
 * The callback pair a dialog calls when its question is answered, just before it closes.
 */
package app.dialogs;

/**
 * What a ConfirmDialog does when its question is answered.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
