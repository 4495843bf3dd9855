/*
 * Encodes a partition and an index within it into one code string, and decodes such a code back,
 * through a shared UnionCodeUtil. encodeCode fills code from the current partition and index.
 * decodeCode builds a fresh record from a code and leaves maybeUsed null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.util.code.UnionCodeUtil;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * 描述：按分区生成的code，code由分区和分区内的序号编码而成
 */
public class CodePartitionGenerateDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * One static instance serves both encode and decode, so both directions use the same
	 * parameters.
	 */
	private static final UnionCodeUtil unionCodeUtil = new UnionCodeUtil(2, 4);

	/** 分区 */
	private CodePartitionType partition;
	/** 分区内的序号 */
	private Integer index;
	/** 是否可能已被占用 */
	private Boolean maybeUsed;
	/** 编码后的code */
	private String code;

	/**
	 * 由分区和序号编码出code
	 */
	public void encodeCode() {
		// partition must be set first, otherwise ordinal() throws NullPointerException. The
		// partition enters the code as its enum position.
		code = unionCodeUtil.encode(partition.ordinal(), index);
	}

	/**
	 * 从code解析出分区和序号
	 */
	public static CodePartitionGenerateDbto decodeCode(String code) {
		int[] elements = unionCodeUtil.decode(code);
		CodePartitionGenerateDbto decoded = new CodePartitionGenerateDbto();
		// Indexes values() by the decoded number, so reordering or inserting CodePartitionType
		// constants changes what existing codes mean. A number outside the enum throws
		// ArrayIndexOutOfBoundsException.
		decoded.setPartition(CodePartitionType.values()[elements[0]]);
		decoded.setIndex(elements[1]);
		decoded.setCode(code);
		return decoded;
	}

	public CodePartitionType getPartition() {
		return partition;
	}

	public void setPartition(CodePartitionType partition) {
		this.partition = partition;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Boolean getMaybeUsed() {
		return maybeUsed;
	}

	public void setMaybeUsed(Boolean maybeUsed) {
		this.maybeUsed = maybeUsed;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
