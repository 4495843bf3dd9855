/*
 * Declares replenishing and occupying codes per partition, with a default that retries occupation
 * once after replenishing.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.CodePartitionType;

import java.util.Optional;

public interface CodeGenerateService {
    void sureHaveUsefulCodes(int size, CodePartitionType partition);

    Optional<CodePartitionGenerateDbto> occupyOneCode(CodePartitionType partition
            , int findScope
            , int tryLoopNum
            , int tryTime);

    default CodePartitionGenerateDbto sureOccupyOneCode(CodePartitionType partition){
        // The first attempt uses findScope 100, tryLoopNum 3 and tryTime 2. On an empty result,
        // 150 codes (50 * 3) are ensured and the same attempt repeats once; a second empty result
        // throws ServerException fatalBug naming the partition.
        Optional<CodePartitionGenerateDbto> codeOptional = occupyOneCode(partition,100,3, 2);
        if(codeOptional.isPresent()){
            return codeOptional.get();
        }
        // 没有可用code时先补充,再重新占用
        sureHaveUsefulCodes(50 * 3,partition );
        return occupyOneCode(partition,100,3,2)
                .orElseThrow(()->new ServerException(Status.Server.fatalBug,"获取%s code失败需要检查程序",partition));
    }
}
