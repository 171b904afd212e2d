/*
 * Wraps a picker's result and exposes whether it is full, whether anything is selected or loading,
 * and the selected list.
 */
package com.ironsource.mediationsdk.adunit.waterfall;

import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmashSelection<Smash extends AdInstance<?>> {

    public final SmashPicker<Smash> picker;

    public SmashSelection(SmashPicker<Smash> smashPicker) {
        Intrinsics.checkNotNullParameter(smashPicker, "smashPicker");
        this.picker = smashPicker;
    }

    public final boolean isFull() {
        return this.picker.isFull();
    }

    public final boolean isEmpty() {
        SmashPicker<Smash> smashPicker = this.picker;
        // Instances held only in the ready list don't count, so a picker with just ready instances
        // reports empty.
        return smashPicker.selected.isEmpty() && smashPicker.loading.isEmpty();
    }

    public final List<Smash> getSelectedSmashes() {
        // Returns the picker's own list, so later changes to it show through here.
        return this.picker.selected;
    }
}
