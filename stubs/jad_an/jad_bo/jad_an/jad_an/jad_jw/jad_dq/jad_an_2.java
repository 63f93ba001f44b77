package jad_an.jad_bo.jad_an.jad_an.jad_jw.jad_dq;

/**
 * Stand-in for the JD ad SDK's request body type that RequestFactory takes.
 */
public class jad_an_2 {
}
