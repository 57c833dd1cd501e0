/*
 * Size-bounded cache that evicts least recently used entries. put adds each value's sizeOf weight
 * to size, and trimToSize drops the oldest entries until size fits maxSize. Each dropped or
 * rejected value is passed to entryRemoved, and all access locks on the instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2 
{
    public final LinkedHashMap map;
    public final long maxSize;
    public long size;

    public LruCache2(long maxSize) 
    {
        // The true flag orders entries by access, so get moves a key to the end. Because get
        // reorders the map, it also takes the lock.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final Object get(Object key) 
    {
        synchronized (this) 
        {
            return this.map.get(key);
        }
    }

    public int sizeOf(Object value) 
    {
        return 1;
    }
    public void entryRemoved(Object key, Object volume) 
    {
    }

    public final Object put(Object key, Object value)
    {
        synchronized (this)
        {
            Object previous = null;
            long newSize = this.sizeOf(value);
            // A value whose weight reaches maxSize is reported as removed and never stored. With
            // the default weight of 1, maxSize 1 rejects every put.
            if (newSize >= this.maxSize) 
            {
                this.entryRemoved(key, value);
                return null;
            }
            if (value != null) 
            {
                this.size += newSize;
            }
            previous = this.map.put(key, value);
            if (previous != null)
            {
                this.size -= (long)this.sizeOf(previous);
                // Re-putting an equal value is not reported to entryRemoved.
                if (previous.equals(value)) 
                {
                    this.trimToSize(this.maxSize);
                    return previous;
                }
            }
            if (previous != null)
            {
                this.entryRemoved(key, previous);
            }
            this.trimToSize(this.maxSize);
            return previous;
        }
    }

    public final void trimToSize(long maxSize) 
    {
        synchronized (this) 
        {
            while (this.size > maxSize) 
            {
                Iterator i = this.map.entrySet().iterator();

                // The first entry is the least recently accessed, so each pass evicts it until
                // size is at most maxSize.
                Map.Entry toEvict = (Map.Entry)i.next();
                Object val = toEvict.getValue();
                this.size -= (long)this.sizeOf(val);
                i.remove();
                Object key = toEvict.getKey();
                this.entryRemoved(key, val);
            }
        }
    }
}
