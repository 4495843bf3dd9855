package com.braletor.tdt.open.api.model;

import java.io.Serializable;

/**
 * Marker type that makes every model DTO, such as TokenAliveDto, Java-serializable.
 */
public interface ModelDto extends Serializable {
}
