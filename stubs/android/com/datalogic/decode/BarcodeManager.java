// Stand-in for Datalogic's device SDK (com.datalogic.decode): the hardware barcode reader. The
// device is one, so the registered listeners are kept in one list shared by every BarcodeManager;
// a run hands them a read with deliverRead, as the reader would after a scan.
package com.datalogic.decode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BarcodeManager {

    private static final List<ReadListener> listeners = new ArrayList<>();

    public void addReadListener(ReadListener listener) throws DecodeException {
        synchronized (listeners) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void removeReadListener(ReadListener listener) throws DecodeException {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Delivers a read of data (UTF-8) to every registered listener, on the calling thread. A copy
     * of the list is walked, since a listener may remove itself while it runs.
     */
    public static void deliverRead(String data) {
        List<ReadListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        DecodeResult result = new DecodeResult(data.getBytes(StandardCharsets.UTF_8));
        for (ReadListener listener : current) {
            listener.onRead(result);
        }
    }
}
