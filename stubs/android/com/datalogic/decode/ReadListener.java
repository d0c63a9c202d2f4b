// Stand-in for Datalogic's device SDK (com.datalogic.decode): the callback that receives each read
// of the hardware barcode reader.
package com.datalogic.decode;

public interface ReadListener {

    void onRead(DecodeResult result);
}
