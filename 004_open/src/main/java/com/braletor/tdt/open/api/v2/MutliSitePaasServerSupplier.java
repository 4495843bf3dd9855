package com.braletor.tdt.open.api.v2;

/**
 * 多站点的服务供应Client
 */
public interface MutliSitePaasServerSupplier extends MultiSitePaasServerSupplier {
}
