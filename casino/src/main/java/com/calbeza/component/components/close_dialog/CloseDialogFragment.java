/*
 * newInstance copies a DialogModel into the fragment arguments, and onCreateDialog rebuilds the
 * dialog from those arguments every time it is created. Button clicks and cancels both go through
 * answer, which reads the ResultReceiver back from the same arguments.
 */
package com.calbeza.component.components.close_dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.common.component.dialog.DialogModel;

/**
 * A simple dialog: title, message, a positive and an optional negative button. The pressed button
 * goes to the model's receiver (RESULT_POSITIVE or RESULT_NEGATIVE; a cancel counts as the negative
 * button). With autoDismiss off, only a button closes it.
 */
public class CloseDialogFragment extends AppCompatDialogFragment {
    /**
     * These result codes are sent to the receiver, always with a null Bundle.
     */
    public static final int RESULT_POSITIVE = 1;
    public static final int RESULT_NEGATIVE = 2;

    private static final String TITLE = "TITLE";
    private static final String MESSAGE = "MESSAGE";
    private static final String POSITIVE = "POSITIVE";
    private static final String NEGATIVE = "NEGATIVE";
    private static final String AUTO_DISMISS = "AUTO_DISMISS";
    private static final String RECEIVER = "RECEIVER";

    public static CloseDialogFragment newInstance(DialogModel model) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence(TITLE, model.getTitle());
        arguments.putCharSequence(MESSAGE, model.getMessage());
        arguments.putCharSequence(POSITIVE, model.getButtonPositiveText());
        arguments.putCharSequence(NEGATIVE, model.getButtonNegativeText());
        arguments.putBoolean(AUTO_DISMISS, model.getAutoDismiss());
        // The receiver is stored as a Parcelable, so it stays in the arguments if the fragment is
        // recreated.
        arguments.putParcelable(RECEIVER, model.getResultsReceiver());
        CloseDialogFragment dialog = new CloseDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // When the flag is missing it defaults to true. With false, back and outside touches do
        // nothing, so onCancel never runs and only a button can answer.
        setCancelable(arguments.getBoolean(AUTO_DISMISS, true));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getCharSequence(TITLE))
                .setMessage(arguments.getCharSequence(MESSAGE))
                .setPositiveButton(arguments.getCharSequence(POSITIVE), (dialog, which) -> answer(RESULT_POSITIVE));
        // A null negative text means the dialog shows only the positive button.
        if (arguments.getCharSequence(NEGATIVE) != null) {
            builder.setNegativeButton(arguments.getCharSequence(NEGATIVE), (dialog, which) -> answer(RESULT_NEGATIVE));
        }
        return builder.create();
    }

    /** Back (or a touch outside) on a dialog with a negative button answers as that button does. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Without a negative button, a cancel sends nothing to the receiver.
        if (requireArguments().getCharSequence(NEGATIVE) != null) answer(RESULT_NEGATIVE);
    }

    private void answer(int resultCode) {
        // A model without a receiver gives null here, and the button then only closes the dialog.
        ResultReceiver receiver = requireArguments().getParcelable(RECEIVER);
        if (receiver != null) {
            receiver.send(resultCode, null);
        }
    }
}
