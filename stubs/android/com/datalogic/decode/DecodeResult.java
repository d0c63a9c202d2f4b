// Stand-in for Datalogic's device SDK (com.datalogic.decode): one read of the hardware barcode
// reader, holding the raw bytes of the code.
package com.datalogic.decode;

public class DecodeResult {

    private final byte[] rawData;

    public DecodeResult(byte[] rawData) {
        this.rawData = rawData;
    }

    public byte[] getRawData() {
        return rawData;
    }
}
