/*
 * Builds a DeviceInfo message held in the inherited message field, so each method casts that field
 * to DeviceInfo. Every writer calls ensureMutable first and then hands the message and argument to
 * a matching static DeviceInfo method. Readers such as getModelName, getSize and getEntries call
 * the message directly and skip ensureMutable. Item and Keyed arguments are turned into ItemData
 * or KeyedData with build() before they are stored. Writers return void, so calls are made one per
 * statement rather than chained.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceInfoBuilder extends BaseWrapper {

    public DeviceInfoBuilder(MessagePrototype prototype) {
        super(prototype);
    }

    /**
     * Reading needs no ensureMutable, so it can be called at any point between writes.
     */
    public final String getModelName() {
        return ((DeviceInfo) this.message).getModelName();
    }

    public final void setEnabled(boolean z) {
        // The order is fixed: ensureMutable runs before DeviceInfo is touched, so the static
        // setter always gets the message after that inherited step. A new setter that skipped the
        // call would break the rule every other writer here follows.
        ensureMutable();
        DeviceInfo.setEnabled((DeviceInfo) this.message, z);
    }

    public final void setItemAt(int i, Item item) {
        ensureMutable();
        // The Item is built at call time and the result is cast to ItemData, so a build() that
        // returns another type fails with ClassCastException here. The index i is not checked in
        // this method.
        DeviceInfo.setItemAt((DeviceInfo) this.message, i, (ItemData) item.build());
    }

    public final void clearItems() {
        ensureMutable();
        DeviceInfo.clearItems((DeviceInfo) this.message);
    }

    public final void setName(String str) {
        ensureMutable();
        DeviceInfo.setName((DeviceInfo) this.message, str);
    }

    public final void setModel(String str) {
        ensureMutable();
        DeviceInfo.setModel((DeviceInfo) this.message, str);
    }

    public final void setTimestamp(long j) {
        ensureMutable();
        DeviceInfo.setTimestamp((DeviceInfo) this.message, j);
    }

    public final void setVersion(String str) {
        ensureMutable();
        DeviceInfo.setVersion((DeviceInfo) this.message, str);
    }

    public final void setVisible(boolean z) {
        ensureMutable();
        DeviceInfo.setVisible((DeviceInfo) this.message, z);
    }

    /**
     * Like the clear methods below, this takes no argument and leaves all the work to the matching
     * DeviceInfo method.
     */
    public final void resetAll() {
        ensureMutable();
        DeviceInfo.resetAll((DeviceInfo) this.message);
    }

    public final void setDuration(long j) {
        ensureMutable();
        DeviceInfo.setDuration((DeviceInfo) this.message, j);
    }

    public final void setOffset(long j) {
        ensureMutable();
        DeviceInfo.setOffset((DeviceInfo) this.message, j);
    }

    public final void clearEntries() {
        ensureMutable();
        DeviceInfo.clearEntries((DeviceInfo) this.message);
    }

    public final void setLabel(String str) {
        ensureMutable();
        DeviceInfo.setLabel((DeviceInfo) this.message, str);
    }

    public final void setLocale(String str) {
        ensureMutable();
        DeviceInfo.setLocale((DeviceInfo) this.message, str);
    }

    public final void setCount(long j) {
        ensureMutable();
        DeviceInfo.setCount((DeviceInfo) this.message, j);
    }

    public final void setPriority(int i) {
        ensureMutable();
        DeviceInfo.setPriority((DeviceInfo) this.message, i);
    }

    public final List getEntries() {
        // Callers get a read-only list, so calling add on it throws UnsupportedOperationException.
        // To change entries, use setEntryList, setEntries or clearEntries.
        return Collections.unmodifiableList(((DeviceInfo) this.message).getEntryList());
    }

    public final int getSize() {
        return ((DeviceInfo) this.message).getSize();
    }

    /**
     * The ArrayList is passed on as given, with no copy and no null check made here.
     */
    public final void setEntryList(ArrayList arrayList) {
        ensureMutable();
        DeviceInfo.setEntryList((DeviceInfo) this.message, arrayList);
    }

    public final void setEntries(ArrayList arrayList) {
        ensureMutable();
        DeviceInfo.setEntries((DeviceInfo) this.message, arrayList);
    }

    public final void addItem(Item item) {
        ensureMutable();
        // Like setItemAt, this calls build() on the Item and casts the result to ItemData before
        // appending.
        DeviceInfo.addItem((DeviceInfo) this.message, (ItemData) item.build());
    }

    public final void putKey(Keyed keyed) {
        ensureMutable();
        // The Keyed builder is built and the result cast to KeyedData before it is stored.
        DeviceInfo.putKey((DeviceInfo) this.message, (KeyedData) keyed.build());
    }

    public final void clearKeys() {
        ensureMutable();
        DeviceInfo.clearKeys((DeviceInfo) this.message);
    }

    public final void clearAttributes() {
        ensureMutable();
        DeviceInfo.clearAttributes((DeviceInfo) this.message);
    }

    public final void clearHistory() {
        ensureMutable();
        DeviceInfo.clearHistory((DeviceInfo) this.message);
    }

    public final void clearCache() {
        ensureMutable();
        DeviceInfo.clearCache((DeviceInfo) this.message);
    }

    public final void setLevel(int i) {
        ensureMutable();
        DeviceInfo.setLevel((DeviceInfo) this.message, i);
    }

    public final void setMode(int i) {
        ensureMutable();
        DeviceInfo.setMode((DeviceInfo) this.message, i);
    }

    public final void setRegion(String str) {
        ensureMutable();
        DeviceInfo.setRegion((DeviceInfo) this.message, str);
    }

    public final void setBrand(String str) {
        ensureMutable();
        DeviceInfo.setBrand((DeviceInfo) this.message, str);
    }

    public final void setSerial(String str) {
        ensureMutable();
        DeviceInfo.setSerial((DeviceInfo) this.message, str);
    }

    public final void setHardware(String str) {
        ensureMutable();
        DeviceInfo.setHardware((DeviceInfo) this.message, str);
    }

    public final void setProduct(String str) {
        ensureMutable();
        DeviceInfo.setProduct((DeviceInfo) this.message, str);
    }

    public final void setRevision(int i) {
        ensureMutable();
        DeviceInfo.setRevision((DeviceInfo) this.message, i);
    }

    public final void setAttribute(Attribute request) {
        ensureMutable();
        // Unlike the item and key methods, the Attribute is passed as is, with no build() step.
        DeviceInfo.setAttribute((DeviceInfo) this.message, request);
    }

    public final void setSdkLevel(int i) {
        ensureMutable();
        DeviceInfo.setSdkLevel((DeviceInfo) this.message, i);
    }

    public final void setAndroidId(String str) {
        ensureMutable();
        DeviceInfo.setAndroidId((DeviceInfo) this.message, str);
    }

    public final void setUptime(long j) {
        ensureMutable();
        DeviceInfo.setUptime((DeviceInfo) this.message, j);
    }

    public final void fillDefaults() {
        String str = Build.MODEL;
        ensureMutable();
        // Only the message is passed, so which fields get defaults and what values they take are
        // decided inside DeviceInfo.fillDefaults.
        DeviceInfo.fillDefaults((DeviceInfo) this.message);
    }

    public final void setFingerprint(String str) {
        ensureMutable();
        DeviceInfo.setFingerprint((DeviceInfo) this.message, str);
    }

    public final void setBootTime(long j) {
        ensureMutable();
        DeviceInfo.setBootTime((DeviceInfo) this.message, j);
    }

    public final void setCarrier(String str) {
        ensureMutable();
        DeviceInfo.setCarrier((DeviceInfo) this.message, str);
    }
}
