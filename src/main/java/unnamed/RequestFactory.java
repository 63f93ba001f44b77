/*
 * Creates a RequestCall for a request body and the showAd flag.
 */
package unnamed;

import jad_an.jad_bo.jad_an.jad_an.jad_jw.jad_dq.jad_an_2;

public interface RequestFactory<R> {
    RequestCall<R> create(jad_an_2 body,boolean showAd);
}
