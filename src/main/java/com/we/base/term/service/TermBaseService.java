/*
 * Stores and queries term records for a term data source, adding and updating through the
 * inherited DtoBaseService operations and reading through two DAOs. Listing methods come in pairs:
 * a paged form that hands the Page to TermBaseDao, and an unpaged form that queries TermBaseJpaDao
 * and converts entities to TermDto.
 */
package com.we.base.term.service;

import com.codingapi.tx.annotation.TxTransaction;
import com.we.base.common.param.BaseAppIdParam;
import com.we.base.term.dao.TermBaseDao;
import com.we.base.term.dao.TermBaseJpaDao;
import com.we.base.term.dto.TermDto;
import com.we.base.term.entity.TermEntity;
import com.we.base.term.enums.TermEnum;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.params.TermGetByNameParam;
import com.we.base.term.params.TermProductTypeParam;
import com.we.base.term.params.TermUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.MapUtil;
import com.we.core.db.ds.DataSource;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 基础术语
 *
 * Terms stored under DEFAULT_APPID (0) are shared defaults; an app's own terms carry its appId,
 * and the "DefaultOrAppId" queries return both together.
 */
@Service
@DataSource("termDataSource")
public class TermBaseService extends DtoBaseService<TermBaseDao, TermEntity, TermDto> implements ITermBaseService{

    /** 默认术语 */
    public static final long DEFAULT_APPID = 0L;

    /**
     * Serves only the unpaged lookups, by name, by a single appId or by a set of appIds; its
     * entities still need converting to TermDto.
     */
    @Autowired
    private TermBaseJpaDao termBaseJpaDao;

    /**
     * Serves every paged lookup and already returns TermDto lists, so those methods need no
     * conversion.
     */
    @Autowired
    private TermBaseDao termBaseDao;

    /**
     * Several terms can share a name, so a list is returned rather than a single match.
     */
    public List<TermDto> getByName(TermGetByNameParam termGetByNameParam){
        List<TermEntity> termEntities =  termBaseJpaDao.findByName(termGetByNameParam.getName());
        return BeanTransferUtil.toList(termEntities, TermDto.class);
    }

    /**
     * Only this entry point carries the transaction annotations; addOne and addBatch called
     * directly run without them.
     */
    @Transactional
    @TxTransaction
    public TermDto addTerm(TermAddParam termAddParam){
        return this.addOne(termAddParam);
    }

    @Override
    public TermDto addOne(TermAddParam objectAdd){
        return super.add(objectAdd);
    }

    public List<TermDto> addBatch(List<TermAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(TermUpdateParam objectUpdate){
        return super.update(objectUpdate);
    }

    public int updateBatch(List<TermUpdateParam> objectUpdateList){
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public List<TermDto> list(List<Long> idList, Page page){
        return termBaseDao.listByIds(idList, page);
    }

    /**
     * Wraps the product type in a one-entry map keyed by the PRODUCT_TYPE value, so this filter
     * runs through the same listByKeys query as the generic map overload.
     */
    public List<TermDto> list(TermProductTypeParam termProductTypeParam, Page page){
        Map<String, Object> map = MapUtil.map(
            TermEnum.PRODUCT_TYPE.value(),
            termProductTypeParam.getProductType()
        );
        return termBaseDao.listByKeys(map, page);
    }

    public List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page){
        return termBaseDao.listByAppId(baseAppIdParam.getAppId(), page);
    }

    public List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam){
        List<TermEntity> termEntities = termBaseJpaDao.findByAppId(baseAppIdParam.getAppId());
        return BeanTransferUtil.toList(termEntities, TermDto.class);
    }

    /**
     * Paged counterpart of the unpaged listByDefault below, which asks the JPA DAO for appId 0
     * directly.
     */
    public List<TermDto> listByDefault(Page page){
        return termBaseDao.listByDefault(page);
    }

    public List<TermDto> listByDefault(){
        List<TermEntity> termEntities = termBaseJpaDao.findByAppId(DEFAULT_APPID);
        return BeanTransferUtil.toList(termEntities, TermDto.class);
    }

    /**
     * Unlike the other paged methods, this returns the caller's Page after storing the result list
     * in it.
     */
    public Page<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page){
        return page.setList(termBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), page));
    }

    public List<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam){
        // Both ids go into one IN query, so appId 7 fetches rows with appId 0 or 7; an appId of 0
        // yields only the defaults.
        List<Long> appIds = CollectionUtil.list(DEFAULT_APPID, baseAppIdParam.getAppId());
        List<TermEntity> termEntities = termBaseJpaDao.findByAppIdIn(appIds);
        return BeanTransferUtil.toList(termEntities, TermDto.class);
    }

    /**
     * The map's keys and values go to listByKeys unchanged.
     */
    public List<TermDto> list(Map<String, Object> map, Page page){
        return termBaseDao.listByKeys(map, page);
    }

}
