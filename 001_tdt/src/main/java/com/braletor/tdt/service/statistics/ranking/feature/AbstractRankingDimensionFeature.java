/*
 * Supplies the database-backed storage and fixed tuning for a string-store ranking feature, while
 * subclasses name their dimension through showStatisticsDimensionEnum and compute the rankings.
 * Ranking schemes are looked up by three values: the dimension's string key, a region union key
 * built from a time unit and an offset date, and the MD5 of the serialized parameters. Every
 * scheme query and update here is therefore scoped to the current dimension. Cached ranking JSON
 * is kept separately as key/value rows, which are read one at a time or in batch and overwritten
 * by coverSaveStringCache. The fork-query thread factory carries the caller's site id into each
 * worker thread.
 */
package com.braletor.tdt.service.statistics.ranking.feature;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.log.trace.LinkTraceFace;
import com.braletor.framework.util.report.statistics.exception.DuplicateUniqueKeyPersistentException;
import com.braletor.framework.util.report.statistics.protocol.RankingDimension;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.ranking.StringStoreRankingDimensionFeature;
import com.braletor.framework.util.report.statistics.ranking.bean.NativeDateScoreRankingScheme;
import com.braletor.framework.util.report.statistics.ranking.bean.RankingElementSummationAmount;
import com.braletor.tdt.dao.site.StatisticsNativeDateRankingKeyJsonDao;
import com.braletor.tdt.dao.site.StatisticsNativeDateRankingSchemeDao;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingKeyJsonDbto;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingSchemeDbto;
import com.braletor.tdt.model.dto.report.statistics.params.AbstractStatisticsSerializeParams;
import com.braletor.tdt.model.dto.report.statistics.protocol.RankingDimensionType;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

/**
 * 排行榜计算前专用实现.
 *
 * @param <P>
 * @param <A> rankingElement
 */
public abstract class AbstractRankingDimensionFeature<P extends AbstractStatisticsSerializeParams<P>,
        A extends RankingElementSummationAmount<A>> implements StringStoreRankingDimensionFeature<P, A> {


    /**
     * Used only inside fork-query worker threads, to log their creation.
     */
    private static Logger logger = LogManager.getLogger(AbstractRankingDimensionFeature.class);

    /**
     * Read on the calling thread when the thread factory is built, and set again inside each
     * worker.
     */
    @Autowired
    private SiteIdThreadHold siteIdThreadHold;

    @Autowired
    private StatisticsNativeDateRankingSchemeDao statisticsNativeDateRankingSchemeDao;

    @Autowired
    private StatisticsNativeDateRankingKeyJsonDao statisticsNativeDateRankingKeyJsonDao;


    /**
     * The constant returned here supplies the dimension string key that scopes every scheme query
     * and update in this class.
     */
    protected abstract RankingDimensionType showStatisticsDimensionEnum();

    @Override
    public RankingDimension showStatisticsDimension() {
        return showStatisticsDimensionEnum();
    }

    @Override
    public Optional<NativeDateScoreRankingScheme> queryNatureTimeRankingScheme(
            String paramsUniqueKeyMd5, String regionUnionKey) {
        // Matches on dimension key, the given region union key and the params MD5. An empty
        // Optional means no scheme is stored for that region.
        return statisticsNativeDateRankingSchemeDao
                .selectByUniqueParamsSerialize(showStatisticsDimension().showDimensionStringKey(),
                        regionUnionKey, paramsUniqueKeyMd5)
                .map(StatisticsNativeDateRankingSchemeDbto::toScheme);
    }

    @Override
    public Map<String, String> queryBatchStringCacheByKeys(Set<String> keys) {
        List<StatisticsNativeDateRankingKeyJsonDbto> caches =
                statisticsNativeDateRankingKeyJsonDao.selectByUniqueKeys(keys);

        // Keys with no stored row are simply absent from the map. Collectors.toMap throws
        // IllegalStateException if two returned rows share a unique key.
        return caches
                .stream()
                .collect(Collectors.toMap(
                        StatisticsNativeDateRankingKeyJsonDbto::getUniqueKey,
                        StatisticsNativeDateRankingKeyJsonDbto::getRankingJson
                ));
    }

    @Override
    public List<NativeDateScoreRankingScheme> queryBatchNatureTimeRankingScheme(String paramsUniqueKeyMd5,
                                                                                Set<String> regionUnionKeys) {
        // Regions without a stored scheme produce no entry, so the list can be shorter than
        // regionUnionKeys, and its order follows the DAO result.
        return statisticsNativeDateRankingSchemeDao
                .selectByUniqueParamsSerializes(showStatisticsDimension().showDimensionStringKey(),
                        regionUnionKeys, paramsUniqueKeyMd5)
                .stream().map(StatisticsNativeDateRankingSchemeDbto::toScheme).collect(Collectors.toList());
    }

    @Override
    public TimeRegionUnit acceptStatisticsOriginMaxUnit() {
        return TimeRegionUnit.month;
    }

    @Override
    public TimeRegionUnit acceptCacheStatisticsMinDateUnit() {
        return TimeRegionUnit.day;
    }


    @Override
    public Optional<TimeRegionUnit> acceptSkipStatisticsDefectDateUnit() {
        return Optional.of(TimeRegionUnit.minute);
    }

    @Override
    public long maxCacheStatisticsIncrementMilliseconds() {
        // 60 * 10 * 1000 = 600000 milliseconds, which is ten minutes.
        return 60 * 10 * 1000;
    }


    /***
     *
     * @return 1000 只缓存1000个
     */
    @Override
    public int maxCacheRankingElementSize(TimeRegionUnit regionUnit) {
        // The unit argument is ignored, so every granularity gets the same cap.
        // initThenSaveNatureRankingScheme stores this value in each new scheme.
        return 1000;
    }

    /***
     *
     * @param paramsUniqueKeyMd5
     * @param timeRegionUnit
     * @param offsetDate
     * @return 查询同一个时间颗粒度中的排行榜方案
     */
    @Override
    public Optional<NativeDateScoreRankingScheme> queryNatureTimeRankingScheme(String paramsUniqueKeyMd5,
                                                                               TimeRegionUnit timeRegionUnit, Date offsetDate) {

        // Derives the region union key from unit and offset date with countRegionUnionKey, the
        // same derivation updateSchemeTouchPoint uses to find its row.
        return statisticsNativeDateRankingSchemeDao
                .selectByUniqueParamsSerialize(showStatisticsDimension().showDimensionStringKey(),
                        NativeDateScoreRankingScheme.countRegionUnionKey(timeRegionUnit, offsetDate), paramsUniqueKeyMd5)
                .map(StatisticsNativeDateRankingSchemeDbto::toScheme);


    }

    @Override
    public NativeDateScoreRankingScheme initThenSaveNatureRankingScheme(P params, TimeRegionUnit timeRegionUnit, Date offsetDate) {
        // The new scheme records the dimension, the unit, the offset date, the params MD5 used
        // later as a lookup key, the element cap for this unit and the full params serialization.
        NativeDateScoreRankingScheme initScheme = NativeDateScoreRankingScheme.createByBasicField(
                showStatisticsDimension(),
                timeRegionUnit, offsetDate, params.uniqueSerializeMd5(), maxCacheRankingElementSize(timeRegionUnit),
                params.uniqueSerialize()
        );

        StatisticsNativeDateRankingSchemeDbto insertRecord =
                StatisticsNativeDateRankingSchemeDbto.fromScheme(initScheme);

        // Validation runs before the insert is attempted.
        insertRecord.valiInsert();

        // If a row with the same unique key already exists, Spring's DuplicateKeyException is
        // rethrown as DuplicateUniqueKeyPersistentException, filled from the Spring exception, so
        // callers can tell a key conflict apart from other failures.
        try {
            return statisticsNativeDateRankingSchemeDao.insertSuccessThenResult(insertRecord).toScheme();

        } catch (DuplicateKeyException springException) {
            throw new DuplicateUniqueKeyPersistentException(springException,
                    "缓存统计之排行时出现唯一key约束冲突").fillStringExceptionDuplicateKey(springException);
        }


    }

    @Override
    public void updateSchemeTouchPoint(String paramsUniqueKeyMd5, TimeRegionUnit timeRegionUnit, Date offsetDate,
                                       Date touchLimit, Optional<Boolean> touchUpperLimitOptional) {


        // The existing row is needed for its id. If none matches, a RuntimeException is thrown and
        // nothing is updated.
        StatisticsNativeDateRankingSchemeDbto originScheme = statisticsNativeDateRankingSchemeDao
                .selectByUniqueParamsSerialize(showStatisticsDimension().showDimensionStringKey(),
                        NativeDateScoreRankingScheme.countRegionUnionKey(timeRegionUnit, offsetDate), paramsUniqueKeyMd5).orElseThrow(() -> new RuntimeException(String.format("根据条件找不到数据")));

        // A fresh DTO is filled with only the fields to change rather than reusing the loaded row.
        StatisticsNativeDateRankingSchemeDbto updateDbto = new StatisticsNativeDateRankingSchemeDbto();

        updateDbto.setTouchUpperLimit(touchLimit);

        // An empty Optional leaves the fully-scope field unset on the update DTO.
        touchUpperLimitOptional.ifPresent(updateDbto::setTouchFullyScope);

        updateDbto.valiUpdate();

        statisticsNativeDateRankingSchemeDao.updateHaveDataById(originScheme.getId(), updateDbto, "自然时间排行榜方案id:[%s]不存在");

    }

    @Override
    public void coverSaveStringCache(String key, String value) {


        // Works as an upsert: the same DTO either updates the existing row's JSON or, once the key
        // is added, is inserted as a new row.
        StatisticsNativeDateRankingKeyJsonDbto updateDbto = new StatisticsNativeDateRankingKeyJsonDbto();

        updateDbto.setRankingJson(value);

        Optional<StatisticsNativeDateRankingKeyJsonDbto> originRecordOptional = statisticsNativeDateRankingKeyJsonDao
                .selectOnlyOneByKey(key);

        // Validated as an update before either path runs. The insert path validates again after
        // the unique key is set.
        updateDbto.valiUpdate();

        originRecordOptional.ifPresent(originRecord -> {
            statisticsNativeDateRankingKeyJsonDao.updateById(originRecord.getId(), updateDbto);
        });

        boolean needInsert = !originRecordOptional.isPresent();

        if (needInsert) {

            // Reuses the update DTO, so the inserted row carries the same ranking JSON.
            StatisticsNativeDateRankingKeyJsonDbto insertDbto = updateDbto;

            insertDbto.setUniqueKey(key);

            insertDbto.valiInsert();

            statisticsNativeDateRankingKeyJsonDao.insertSuccessThenResult(insertDbto);
        }
    }

    @Override
    public Optional<String> queryStringCacheByKey(String key) {
        // Empty when no row exists for the key.
        return statisticsNativeDateRankingKeyJsonDao
                .selectOnlyOneByKey(key)
                .map(StatisticsNativeDateRankingKeyJsonDbto::getRankingJson);
    }

    @Override
    public Optional<Integer> acceptForkQueryThreadSize() {
        return Optional.of(10);
    }

    /**
     * Shared by all subclasses and instances. nextThreadNum is synchronized, so each created
     * worker gets a distinct suffix 1, 2, 3 and so on in its name.
     */
    private static int threadInitNumber = 1;

    private static synchronized int nextThreadNum() {
        return threadInitNumber++;
    }

    @Override
    public ThreadFactory threadFactoryOfForkQuery() {
        // Feature key and site id are captured here on the calling thread, then re-applied in each
        // worker before its task runs.
        String dimension = showStatisticsFeatureKey();

        String mainSiteIdString = siteIdThreadHold.get();
        // Each thread is named statistic-ranking-<feature key>-site<site id>-<n>. For example, the
        // third worker created anywhere for site 7 ends in -site7-3.
        return runnable -> new Thread(() -> {

            LinkTraceFace.pointUnknownFeature();
            logger.log(MiniLogLevel.getFrameWorkLog(),"商家:[{}]在查询业务:[{}],创建了线程",
                    mainSiteIdString,
                    dimension);
            // Set before runnable.run(), so code in the task that reads siteIdThreadHold gets the
            // caller's site id.
            siteIdThreadHold.set(mainSiteIdString);

           runnable.run();
        }, String.format("statistic-ranking-%s-site%s-%s", dimension, mainSiteIdString, nextThreadNum()));
    }
}
