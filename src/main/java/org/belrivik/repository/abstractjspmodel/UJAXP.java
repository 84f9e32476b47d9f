package org.belrivik.repository.abstractjspmodel;

/**
 * This package's name for the shared Relaxer runtime.
 */
public class UJAXP extends org.belrivik.repository.relaxer.UJAXPBase {
}
