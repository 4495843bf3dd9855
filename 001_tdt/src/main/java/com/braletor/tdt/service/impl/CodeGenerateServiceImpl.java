/*
 * Keeps a per-partition pool of generated codes and hands them out one at a time.
 * sureHaveUsefulCodes tops the pool up with new rows at indexes above the current maximum.
 * occupyOneCode picks random candidates and sets maybeUsed to true, treating exactly one updated
 * row as a successful claim. Both methods reach the table only through CodePartitionGenerateDao
 * and keep no state between calls.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.model.dao.mybatis.MybatisDuplicateKeyException;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.tdt.dao.site.CodePartitionGenerateDao;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.tdt.service.CodeGenerateService;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.math.RandomUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CodeGenerateServiceImpl implements CodeGenerateService {

    private static Logger logger = LogManager.getLogger(CodeGenerateServiceImpl.class);
    @Autowired
    private CodePartitionGenerateDao codePartitionGenerateDao;

    /**
     * 按照partition创建一定数量可用的code
     */
    @Override
    public void sureHaveUsefulCodes(int size, CodePartitionType partition) {
        List<CodePartitionGenerateDbto> codes = codePartitionGenerateDao.selectByUsed(partition,false);
        Optional<Integer> oldIndexOptional = codePartitionGenerateDao.selectMaxIndexCode(partition)
                .map(CodePartitionGenerateDbto::getIndex);
        // New indexes start just past the highest stored one, or at 1 in an empty partition.
        int targetIndex = oldIndexOptional.orElse(0)+1;
        // Only the shortfall is built. With size 10, 4 unused codes and a max index of 7, the loop
        // creates indexes 8 to 13. A pool already at size gives zero or less, and the loop never
        // runs.
        int createSize = size - codes.size();
        while(createSize-->0){
            CodePartitionGenerateDbto entity = new CodePartitionGenerateDbto();
            entity.setPartition(partition);
            entity.setIndex(targetIndex);
            entity.setMaybeUsed(false);
            entity.encodeCode();
            try {
                codePartitionGenerateDao.insert(entity);
            } catch (MybatisDuplicateKeyException e) {
                // A duplicate means this index was taken. Resyncing to the current maximum lets
                // the increment below step past it. The failed pass still counts toward
                // createSize.
                targetIndex = codePartitionGenerateDao.selectMaxIndexCode(partition)
                    .map(CodePartitionGenerateDbto::getIndex)
                    .orElse(0);
                logger.debug(String.format("创建唯一code的时候发现唯一约束key:[%s]有重复的值:[%s]已忽略重试",
                        e.getKey(),e.getValue()),e);
            }
            targetIndex++;
        }
    }

    @Override
    public Optional<CodePartitionGenerateDbto> occupyOneCode(CodePartitionType partition,int findScope,int tryLoopNum,int tryTime){
        int tryLoopNumTemp = tryLoopNum;
        while(tryLoopNumTemp-- >0){
            List<CodePartitionGenerateDbto> codeOptionals = codePartitionGenerateDao
                    .selectUsefulMinIndexCode(partition,findScope);
            int optionalSize = codeOptionals.size();
            int tryTimeTemp = tryTime;
            // Each pick is removed from the list, so no code is tried twice in one round. The next
            // round reloads up to findScope candidates from the table.
            while(tryTimeTemp-->0 && codeOptionals.size()>0){
                CodePartitionGenerateDbto codeBean = codeOptionals
                        .remove(RandomUtils.nextInt(codeOptionals.size()));
                CodePartitionGenerateDbto codeUpdate = new CodePartitionGenerateDbto();
                codeUpdate.setMaybeUsed(true);
                int success = codePartitionGenerateDao.updateById(codeBean.getId(), codeUpdate);
                // Exactly one updated row counts as owning the code, which is then reread by id.
                if(success == 1){
                    return Optional.of(codePartitionGenerateDao.selectById(codeBean.getId()));
                }
                // The postfix decrements make these counters 1-based: with tryLoopNum 3, the first
                // round logs round 1.
                logger.info(Event5WBuilder.event(2,"occupyOneCodeBusy").what("第:[%s]轮第:[%s]次尝试occupy占有code失败",
                        tryLoopNum-tryLoopNumTemp,tryTime-tryTimeTemp
                        )
                        .when("查询有:[%s]个待使用的code",optionalSize));
            }
            logger.log(MiniLogLevel.getKeyBizLog(),Event5WBuilder.event(3,"occupyOneCodeBusy").what("第:[%s]轮尝试了:[%s]次occupy占有code失败",
                        tryLoopNum-tryLoopNumTemp,tryTime-tryTimeTemp
                    )
                    .when("查询有:[%s]个待使用的code",optionalSize));
        }
        logger.log(MiniLogLevel.getKeyBizLog(),Event5WBuilder.event(4,"occupyOneCodeFail")
                .what("多次尝试占有code失败 tryLoopNum:[%s],tryTime:[%s]",tryLoopNum,tryTime));
        return Optional.empty();
    }
}
