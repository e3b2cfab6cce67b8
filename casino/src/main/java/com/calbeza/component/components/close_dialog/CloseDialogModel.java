/*
 * Holds the title, message, button texts, result receiver and auto-dismiss flag that the shared
 * dialog reads through the DialogModel getters. Each with-method changes this same instance and
 * returns it, so one chain builds one model. The int overloads look the text up through the
 * application context from AppComponentHolder at the moment they are called. withModel overwrites
 * all six values at once, so any with-call made before it is lost, while calls made after it
 * replace single values.
 */
package com.calbeza.component.components.close_dialog;

import android.os.ResultReceiver;

import app.shared.component.AppComponentHolder;
import app.common.component.dialog.DialogModel;

public final class CloseDialogModel implements DialogModel {
    /**
     * Shared stateless factory; the static create() below simply delegates to it.
     */
    public static final Factory Companion = new Factory();
    /**
     * Defaults to true; every other field stays null until a with-method or withModel sets it.
     */
    private boolean autoDismiss = true;
    private CharSequence buttonNegative;
    private CharSequence buttonPositive;
    private CharSequence message;
    private ResultReceiver resultReceiver;
    private CharSequence title;

    public static final class Factory {
        private Factory() {
        }

        public final CloseDialogModel create() {
            return new CloseDialogModel();
        }
    }

    public static final CloseDialogModel create() {
        return Companion.create();
    }

    /**
     * Needs AppComponentHolder's dependency graph to exist already, since each int overload calls
     * this straight away rather than when the dialog is shown.
     */
    private final CharSequence getString(int stringRes) {
        return AppComponentHolder.getComponentDep().getAppContext().getString(stringRes);
    }

    @Override
    public boolean getAutoDismiss() {
        return this.autoDismiss;
    }

    @Override
    public CharSequence getButtonNegativeText() {
        return this.buttonNegative;
    }

    @Override
    public CharSequence getButtonPositiveText() {
        return this.buttonPositive;
    }

    @Override
    public CharSequence getMessage() {
        return this.message;
    }

    @Override
    public ResultReceiver getResultsReceiver() {
        return this.resultReceiver;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    /**
     * Changes this instance instead of making a copy, so a model shared between two places sees
     * the change in both.
     */
    public final CloseDialogModel withAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public final CloseDialogModel withButtonNegative(int stringRes) {
        this.buttonNegative = getString(stringRes);
        return this;
    }

    public final CloseDialogModel withButtonNegative(CharSequence buttonNegative) {
        this.buttonNegative = buttonNegative;
        return this;
    }

    public final CloseDialogModel withButtonPositive(int stringRes) {
        this.buttonPositive = getString(stringRes);
        return this;
    }

    public final CloseDialogModel withButtonPositive(CharSequence buttonPositive) {
        this.buttonPositive = buttonPositive;
        return this;
    }

    public final CloseDialogModel withMessage(int stringRes) {
        this.message = getString(stringRes);
        return this;
    }

    public final CloseDialogModel withMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Copies all six properties, nulls included, from the given model, e.g.
     * create().withTitle(a).withModel(m) ends with m's title, while withModel(m).withTitle(a)
     * keeps a.
     */
    public final CloseDialogModel withModel(DialogModel model) {
        this.message = model.getMessage();
        this.title = model.getTitle();
        this.buttonPositive = model.getButtonPositiveText();
        this.buttonNegative = model.getButtonNegativeText();
        this.resultReceiver = model.getResultsReceiver();
        this.autoDismiss = model.getAutoDismiss();
        return this;
    }

    public final CloseDialogModel withResultReceiver(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
        return this;
    }

    public final CloseDialogModel withTitle(int stringRes) {
        this.title = getString(stringRes);
        return this;
    }

    public final CloseDialogModel withTitle(CharSequence title) {
        this.title = title;
        return this;
    }
}
