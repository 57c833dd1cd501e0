package unnamed;

import androidx.core.graphics.Insets;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConnectionChecker implements PurchaseBroadcastRegistry, Sender {
    public final byte kind;
    public Object value;
    public Object handle;

    public ConnectionChecker(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.value = new byte[16];
                this.handle = null;
                return;
            default:
                return;
        }
    }

    public ConnectionChecker(Insets songId, Insets channelId) {
        this.kind = 2;
        this.value = songId;
        this.handle = channelId;
    }

    public ConnectionChecker(Context context, DeviceInfo3 settings) {
        this.kind = 4;
        BookListCallback3 callback = new BookListCallback3((byte) 10);
        try {
            ServiceInitializer.initialize(context);
            EncoderFactory factory = ServiceInitializer.getInstance().getFactory(ServiceTarget.DEFAULT);
            String name = ClientStreamTracer$1.equals("", 4);
            String encodingName = ClientStreamTracer$1.equals("", 35);
            callback.target = factory.create(name, new Encoding(encodingName), new ByteBox((byte) 27));
        } catch (Throwable t) {
            callback.started = true;
        }
        this.handle = callback;
        this.value = settings;
    }

    public ConnectionChecker(AppMeasurementDynamiteService service, EventHandler handler) {
        this.kind = 5;
        this.handle = service;
        this.value = handler;
    }

    public ConnectionChecker(GoogleApiAvailabilityLight idResolver) {
        this.kind = 3;
        this.value = new SparseIntArray();
        CommonUtils2.checkNotNull(idResolver);
        this.handle = idResolver;
    }

    public final void clear() {
        int[] ints = (int[]) this.value;
        if (ints != null) {
            Arrays.fill(ints, -1);
        }
        this.handle = null;
    }

    public final void ensureCapacity(int n) {
        int[] ints = (int[]) this.value;
        if (ints == null) {
            ints = new int[Math.max(n, 10) + 1];
            this.value = ints;
            Arrays.fill(ints, -1);
            return;
        }
        int length = ints.length;
        if (n < length) {
            return;
        }
        int n2 = ints.length << 1;
        while (n2 <= n) {
            n2 <<= 1;
        }
        int[] ints2 = new int[n2];
        System.arraycopy(ints, 0, ints2, 0, ints.length);
        this.value = ints2;
        Arrays.fill((int[]) this.value, ints.length, ((int[]) this.value).length, -1);
    }

    public final void logEvent(String lineText, String name, Bundle location, long time) {
        try {
            EventHandler eventHandler = (EventHandler) this.value;
            eventHandler.onEvent(lineText, name, location, time);
        } catch (RemoteException e) {
            ConsentManager consentManager = ((AppMeasurementDynamiteService) this.handle).c;
            if (consentManager == null) {
                return;
            }
            ConsentState consentState = consentManager.state;
            ConsentManager.checkInitialized(consentState);
            consentState.errors.log("", e);
        }
    }

    public final int readFully(InputStream inputStream) throws TimeoutFault {
        int read;
        byte[] n = (byte[]) this.value;
        try {
            read = inputStream.read(n);
            if (read < n.length) {
                throw new IOException();
            }
        } catch (IOException e) {
            String messageText = ClientStreamTracer$1.equals("", 4);
            throw new TimeoutFault(messageText);
        }
        return read;
    }

    public final void insertGap(int index, int value) {
        int[] ints = (int[]) this.value;
        if (ints == null) {
            return;
        }
        int length = ints.length;
        if (index >= length) {
            return;
        }
        int n = index + value;
        this.ensureCapacity(n);
        System.arraycopy((int[]) this.value, index, (int[]) this.value, n, ((int[]) this.value).length - index - value);
        Arrays.fill((int[]) this.value, index, n, -1);
        ArrayList arrayList = (ArrayList) this.handle;
        if (arrayList == null) {
            return;
        }
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            IdRange nFCTag = (IdRange) ((ArrayList) this.handle).get(i);
            int n2 = nFCTag.start;
            if (n2 < index) continue;
            nFCTag.start = n2 + value;
        }
    }

    public final void removeRange(int index, int count) {
        int[] ints = (int[]) this.value;
        if (ints == null) {
            return;
        }
        int length = ints.length;
        if (index >= length) {
            return;
        }
        int n = index + count;
        this.ensureCapacity(n);
        System.arraycopy((int[]) this.value, n, (int[]) this.value, index, ((int[]) this.value).length - index - count);
        int[] ints2 = (int[]) this.value;
        Arrays.fill(ints2, ints2.length - count, ((int[]) this.value).length, -1);
        ArrayList arrayList = (ArrayList) this.handle;
        if (arrayList == null) {
            return;
        }
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            IdRange nfcTag = (IdRange) ((ArrayList) this.handle).get(i);
            int start = nfcTag.start;
            if (start < index) continue;
            if (start < n) {
                ((ArrayList) this.handle).remove(i);
                continue;
            }
            nfcTag.start = start - count;
        }
    }

    public final void updateDigest(byte[] nfcData) throws TimeoutFault {
        MessageDigest digest;
        try {
            digest = (MessageDigest) this.handle;
            if (digest == null) {
                String tag = "";
                String algorithm = StringDecoder.decodeXor(4, tag);
                digest = MessageDigest.getInstance(algorithm);
                this.handle = digest;
            }
            digest.update(nfcData);
        } catch (NoSuchAlgorithmException e) {
            String tag = "";
            String message = StringDecoder.decodeXor(52, tag);
            throw new TimeoutFault(message);
        }
    }

    public final void verifyDigest() throws TimeoutFault {
        MessageDigest digest = (MessageDigest) this.handle;
        if (digest != null) {
            boolean equals = Arrays.equals(digest.digest(), (byte[]) this.value);
            // only a digest different from the stored bytes is reported as a fault
            if (equals) {
                return;
            }
            String tag = "";
            String message = StringDecoder.decodeXor(6, tag);
            throw new TimeoutFault(message);
        }
        String tag = "";
        String message = StringDecoder.decodeXor(64, tag);
        throw new TimeoutFault(message);
    }

    public final int lookupId(Context context, ConnectionService connectionService) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.value;
        CommonUtils2.checkNotNull(context);
        CommonUtils2.checkNotNull(connectionService);
        connectionService.prepare();
        int n = connectionService.getKey();
        int n2 = sparseIntArray.get(n, -1);
        if (n2 != -1) {
            return n2;
        }
        n2 = -1;
        int i = 0;
        while (i < sparseIntArray.size()) {
            int n3 = sparseIntArray.keyAt(i);
            // a higher key already mapped to 0 settles this key as 0 too
            if (n3 > n && sparseIntArray.get(n3) == 0) {
                n2 = 0;
                break;
            }
            ++i;
        }
        if (n2 == -1) {
            n2 = ((GoogleApiAvailabilityLight) this.handle).isGooglePlayServicesAvailable(context, n);
            sparseIntArray.put(n, n2);
        } else {
            sparseIntArray.put(n, n2);
        }
        return n2;
    }

    public final void sendEvent(BroadcastMessage arg) {
        try {
            this.dispatchEvent(arg, (DeviceInfo3) this.value);
        } catch (Throwable throwable) {
            String tag = "";
            String message = StringDecoder.decodeXor(56, tag);
            tag = "";
            String event = StringDecoder.decodeXor(625, tag);
            Logger3.log(message, event, throwable);
        }
    }

    public final void sendEventWithFlag(BroadcastMessage messageArg, int flag) {
        try {
            RefreshTask2 builder = (RefreshTask2) ((DeviceInfo3) this.value).newBuilder();
            builder.ensureMutable();
            DeviceInfo3.setFlag((DeviceInfo3) builder.message, flag);
            this.value = (DeviceInfo3) builder.build();
            this.sendEvent(messageArg);
        } catch (Throwable throwable) {
            String tag = "";
            String message = ClientStreamTracer$1.equals(tag, 4);
            tag = "";
            String event = ClientStreamTracer$1.equals(tag, 98);
            Logger3.log(message, event, throwable);
        }
    }

    public final void sendEventWithTimestamp(BroadcastMessage broadcastMessage, int n, long l) {
        try {
            RefreshTask2 eventTagsBuilder = (RefreshTask2) ((DeviceInfo3) this.value).newBuilder();
            eventTagsBuilder.ensureMutable();
            DeviceInfo3.setFlag((DeviceInfo3) eventTagsBuilder.message, n);
            DeviceInfo3 eventTags = (DeviceInfo3) eventTagsBuilder.build();
            this.value = eventTags;
            if (l == 0L) {
                this.dispatchEvent(broadcastMessage, eventTags);
                return;
            }
            RefreshTask2 eventMetadataBuilder = (RefreshTask2) eventTags.newBuilder();
            eventMetadataBuilder.ensureMutable();
            DeviceInfo3.setTimestamp((DeviceInfo3) eventMetadataBuilder.message, l);
            eventTags = (DeviceInfo3) eventMetadataBuilder.build();
            this.dispatchEvent(broadcastMessage, eventTags);
        } catch (Throwable throwable) {
            String tag = "";
            String streamTag = StringDecoder.decodeXor(315, tag);
            tag = "";
            String messageText = StringDecoder.decodeXor(189, tag);
            Logger3.log(streamTag, messageText, throwable);
        }
    }

    public final void sendEventWithOptions(BroadcastMessage broadcastMessage, long l, boolean bl) {
        try {
            OverlayBuilder2 builder = (OverlayBuilder2) broadcastMessage.newBuilder();
            ExtendedAdapter eventOptionsBuilder = (ExtendedAdapter) broadcastMessage.getSettings().newBuilder();
            eventOptionsBuilder.ensureMutable();
            SettingsMessage3.setEnabled((SettingsMessage3) eventOptionsBuilder.message, bl);
            builder.ensureMutable();
            BroadcastMessage.setSettings((BroadcastMessage) builder.message, (SettingsMessage3) eventOptionsBuilder.build());
            broadcastMessage = (BroadcastMessage) builder.build();
            DeviceInfo3 eventTags = (DeviceInfo3) this.value;
            if (l == 0L) {
                this.dispatchEvent(broadcastMessage, eventTags);
                return;
            }
            RefreshTask2 eventMetadataBuilder = (RefreshTask2) eventTags.newBuilder();
            eventMetadataBuilder.ensureMutable();
            DeviceInfo3.setTimestamp((DeviceInfo3) eventMetadataBuilder.message, l);
            eventTags = (DeviceInfo3) eventMetadataBuilder.build();
            this.dispatchEvent(broadcastMessage, eventTags);
        } catch (Throwable throwable) {
            String tag = "";
            String eventName = StringDecoder.decodeXor(46, tag);
            tag = "";
            String messageText = StringDecoder.decodeXor(4, tag);
            Logger3.log(eventName, messageText, throwable);
        }
    }

    public final void sendEventWithAllOptions(BroadcastMessage broadcastMessage, int n, long l, boolean bl) {
        try {
            RefreshTask2 refreshTaskBuilder = (RefreshTask2) ((DeviceInfo3) this.value).newBuilder();
            refreshTaskBuilder.ensureMutable();
            DeviceInfo3.setFlag((DeviceInfo3) refreshTaskBuilder.message, n);
            this.value = (DeviceInfo3) refreshTaskBuilder.build();
            OverlayBuilder2 builder = (OverlayBuilder2) broadcastMessage.newBuilder();
            ExtendedAdapter eventOptionsBuilder = (ExtendedAdapter) broadcastMessage.getSettings().newBuilder();
            eventOptionsBuilder.ensureMutable();
            SettingsMessage3.setEnabled((SettingsMessage3) eventOptionsBuilder.message, bl);
            builder.ensureMutable();
            BroadcastMessage.setSettings((BroadcastMessage) builder.message, (SettingsMessage3) eventOptionsBuilder.build());
            broadcastMessage = (BroadcastMessage) builder.build();
            DeviceInfo3 eventTags = (DeviceInfo3) this.value;
            if (l == 0L) {
                this.dispatchEvent(broadcastMessage, eventTags);
                return;
            }
            RefreshTask2 eventMetadataBuilder = (RefreshTask2) eventTags.newBuilder();
            eventMetadataBuilder.ensureMutable();
            DeviceInfo3.setTimestamp((DeviceInfo3) eventMetadataBuilder.message, l);
            eventTags = (DeviceInfo3) eventMetadataBuilder.build();
            this.dispatchEvent(broadcastMessage, eventTags);
        } catch (Throwable throwable) {
            String tag = "";
            String streamTag = StringDecoder.decodeXor(399, tag);
            tag = "";
            String messageText = StringDecoder.decodeXor(97, tag);
            Logger3.log(streamTag, messageText, throwable);
        }
    }

    public final void sendPayload(DeviceInfoAction action) {
        try {
            this.dispatchPayload(action, (DeviceInfo3) this.value);
        } catch (Throwable throwable) {
            String tag = "";
            String message = StringDecoder.decodeXor(4, tag);
            tag = "";
            String event = StringDecoder.decodeXor(75, tag);
            Logger3.log(message, event, throwable);
        }
    }

    public final void sendPayloadWithFlag(DeviceInfoAction cloudLogEvent, int n) {
        try {
            RefreshTask2 builder = (RefreshTask2) ((DeviceInfo3) this.value).newBuilder();
            builder.ensureMutable();
            DeviceInfo3.setFlag((DeviceInfo3) builder.message, n);
            this.value = (DeviceInfo3) builder.build();
            this.sendPayload(cloudLogEvent);
        } catch (Throwable throwable) {
            String tag = "";
            String eventName = StringDecoder.decodeXor(49, tag);
            tag = "";
            String streamTag = StringDecoder.decodeXor(4, tag);
            Logger3.log(eventName, streamTag, throwable);
        }
    }

    public final void sendMessage(Message2 message2) {
        try {
            ProtoMessageBuilder cloudLogEventBuilder = ProtoMessage11.newBuilder();
            cloudLogEventBuilder.setDeviceInfo((DeviceInfo3) this.value);
            cloudLogEventBuilder.ensureMutable();
            ProtoMessage11.setMessage((ProtoMessage11) cloudLogEventBuilder.message, message2);
            ProtoMessage11 logEvent = (ProtoMessage11) cloudLogEventBuilder.build();
            BookListCallback3 bookList = (BookListCallback3) this.handle;
            bookList.send(logEvent);
        } catch (Throwable throwable) {
            String tag = "";
            String message = StringDecoder.decodeXor(43, tag);
            tag = "";
            String messageText = StringDecoder.decodeXor(39, tag);
            Logger3.log(message, messageText, throwable);
        }
    }

    public final void sendNotice(TimingRecord metrics) {
        try {
            BookListCallback3 bookList = (BookListCallback3) this.handle;
            ProtoMessageBuilder cloudLogEventBuilder = ProtoMessage11.newBuilder();
            cloudLogEventBuilder.setDeviceInfo((DeviceInfo3) this.value);
            cloudLogEventBuilder.ensureMutable();
            ProtoMessage11.setTimingRecord((ProtoMessage11) cloudLogEventBuilder.message, metrics);
            bookList.send((ProtoMessage11) cloudLogEventBuilder.build());
        } catch (Throwable throwable) {
            String tag = "";
            String messageText = ClientStreamTracer$1.equals(tag, 957);
            tag = "";
            String streamTag = ClientStreamTracer$1.equals(tag, 5);
            Logger3.log(messageText, streamTag, throwable);
        }
    }

    public final void sendAlert(IdRangeAlert idRangeAlert) {
        if (idRangeAlert == null) {
            return;
        }
        try {
            ProtoMessageBuilder alertBuilder = ProtoMessage11.newBuilder();
            alertBuilder.setDeviceInfo((DeviceInfo3) this.value);
            alertBuilder.ensureMutable();
            ProtoMessage11.setAlert((ProtoMessage11) alertBuilder.message, idRangeAlert);
            BookListCallback3 component = (BookListCallback3) this.handle;
            component.send((ProtoMessage11) alertBuilder.build());
        } catch (Throwable throwable) {
            String tag = "";
            String jobId = ClientStreamTracer$1.equals(tag, 47);
            tag = "";
            String messageText = ClientStreamTracer$1.equals(tag, 1599);
            Logger3.log(jobId, messageText, throwable);
        }
    }

    public final void dispatchEvent(BroadcastMessage broadcastMessage, DeviceInfo3 deviceInfo3) {
        if (broadcastMessage == null) {
            return;
        }
        try {
            ProtoMessageBuilder jobBuilder = ProtoMessage11.newBuilder();
            jobBuilder.setDeviceInfo(deviceInfo3);
            jobBuilder.ensureMutable();
            ProtoMessage11.setBroadcastMessage((ProtoMessage11) jobBuilder.message, broadcastMessage);
            ProtoMessage11 job = (ProtoMessage11) jobBuilder.build();
            BookListCallback3 apiService = (BookListCallback3) this.handle;
            apiService.send(job);
        } catch (Throwable throwable) {
            String tag = "";
            String streamTag = ClientStreamTracer$1.equals(tag, 3);
            tag = "";
            String messageText = ClientStreamTracer$1.equals(tag, 4);
            Logger3.log(streamTag, messageText, throwable);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "" + (Insets) this.value + "" + (Insets) this.handle + "";
            default:
                return super.toString();
        }
    }

    public final void dispatchPayload(DeviceInfoAction cloudLogEvent, DeviceInfo3 deviceInfo3) {
        if (cloudLogEvent == null) {
            return;
        }
        try {
            ProtoMessageBuilder metaJobBuilder = ProtoMessage11.newBuilder();
            metaJobBuilder.setDeviceInfo(deviceInfo3);
            metaJobBuilder.ensureMutable();
            ProtoMessage11.setDeviceInfoAction((ProtoMessage11) metaJobBuilder.message, cloudLogEvent);
            BookListCallback3 event = (BookListCallback3) this.handle;
            event.send((ProtoMessage11) metaJobBuilder.build());
        } catch (Throwable throwable) {
            String tag = "";
            String streamTag = ClientStreamTracer$1.equals(tag, 3);
            tag = "";
            String messageText = ClientStreamTracer$1.equals(tag, 9);
            Logger3.log(streamTag, messageText, throwable);
        }
    }
}
