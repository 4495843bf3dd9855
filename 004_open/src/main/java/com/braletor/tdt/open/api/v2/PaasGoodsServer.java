package com.braletor.tdt.open.api.v2;

import com.braletor.trace.model.dbto.GoodsDbto;

import java.util.Optional;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declares the version-two goods endpoints: looking up one goods record by a mapper key, and
 * marking a goods record as deleted by id.
 */
public interface PaasGoodsServer {

    @GetMapping(value = "/paas/goods/mapper")
    public Optional<GoodsDbto> queryGoodsByMapper(@RequestParam("mapperKey") String mapperKey);

    /**
     * Issues an HTTP DELETE, and the boolean reply is the service's answer to the mark request.
     */
    @DeleteMapping(value = "/paas/goods/mark")
    public boolean markDelGoods(@RequestParam("goodsId") int goodsId);
}
