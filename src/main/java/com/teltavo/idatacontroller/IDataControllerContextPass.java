package com.teltavo.idatacontroller;

/** A data controller that carries a context. */
public interface IDataControllerContextPass {

	void setContext(IDataControllerContext context);
	IDataControllerContext getContext();
}
