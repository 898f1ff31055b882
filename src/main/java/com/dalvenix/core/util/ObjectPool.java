/*
 * Fixed-size stack of reusable objects, guarded by the pool's monitor. acquire pops the top entry
 * or, when the stack is empty, asks the factory for a new one. release pushes an object back
 * unless the array is full.
 */
package com.dalvenix.core.util;

/**
 * 结构最简单的对象池、平台无关
 */
public class ObjectPool<T> {

	/**
	 * 池列表
	 */
	private Object[] pool;
	/**
	 * 工厂
	 */
	private ObjectFactory factory;
	/**
	 * 栈顶下标
	 */
	private int topIndex;
	
	public ObjectPool(int size, ObjectFactory fac){
		this.pool = new Object[size];
		this.factory = fac;
		this.topIndex = -1;
	}

	/**
	 * 从池中取对象，没有则创建一个新的
	 * @param args 创建池对象时传给工厂的参数
	 * @return T T实例
	 */
    @SuppressWarnings("unchecked")
    public synchronized T acquire(Object[] args){
        if (topIndex < 0) {
            Object object = factory.create(args);
            return (T)object;
        }
        else {
            // args only reach the factory; a pooled object is returned as it was released, without
            // any reset.
            return (T) pool[topIndex--];
        }
    }

    /**
     * 把用完的实例放回池中，池满时丢弃
     * @param object T实例
     */
	public synchronized void release(T object) {
		Preconditions.check(null != object);
		if(topIndex < (pool.length - 1))
			pool[++topIndex]=object;
	}

	/**
     * 清除池
     */
	public synchronized void clear(){
		for(int i=0;i<=topIndex;i++){
			pool[i]=null;
		}
		topIndex=-1;
	}

	/**
	 * 池对象构造器
	 */
	public interface ObjectFactory{
		/**
		 * 构造池对象
		 * @return Object对象
		 */
		Object create(Object[] args);
	}
}
