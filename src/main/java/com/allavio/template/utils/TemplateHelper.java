/*
 * Reads and writes PrtLabel templates as XML through one XStream instance held by a lazily created
 * singleton. loadLabel caches parsed labels in an LruCache keyed by the file's MD5, parseLabel
 * always parses afresh, and saveLabel writes a label out, replacing any file with the same name.
 * Each method registers PrtLabel's annotations before converting, so its aliases apply.
 */
package com.allavio.template.utils;

import android.util.LruCache;

import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.utils.MD5Utils;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.File;
import java.io.FileOutputStream;

public class TemplateHelper {

    private XStream xstream;

    private LruCache<String, PrtLabel> cache;

    /**
     * The holder class loads only on the first getInstance call, and JVM class initialisation runs
     * the constructor once.
     */
    private static class SingletonHolder {
        private static final TemplateHelper instance = new TemplateHelper();
    }

    public static TemplateHelper getInstance() {
        return SingletonHolder.instance;
    }

    private TemplateHelper() {
        xstream = new XStream(new DomDriver()) {
            // 不序列化在 Object 中声明的成员
            @Override
            protected MapperWrapper wrapMapper(MapperWrapper next) {
                return new MapperWrapper(next) {
                    @Override
                    public boolean shouldSerializeMember(Class definedIn,
                                                         String fieldName) {
                        if (definedIn == Object.class) {
                            return false;
                        }
                        return super.shouldSerializeMember(definedIn, fieldName);
                    }
                };
            }
        };
        // After the default security setup, only types under com.allavio are allowed to be read back.
        XStream.setupDefaultSecurity(xstream);
        // PrtLabel and every type nested in it must stay under this package, or fromXML throws.
        xstream.allowTypesByWildcard(new String[]{"com.allavio.**"});

        // For example, with a 64 MiB current heap, 67108864 / 1024 = 65536, then / 8 = 8192 as the
        // LruCache max size. totalMemory is the heap reserved now, not the maximum.
        final int memoryCache = (int) (Runtime.getRuntime().totalMemory() / 1024
        ) / 8;   // 使用当前堆内存大小的1/8作为缓存的大小。
        cache = new LruCache<>(memoryCache);
    }

    public PrtLabel loadLabel(File file) throws Exception {
        // Keying on content means files with identical bytes share one cached object. Every caller
        // gets that same instance, so changes made to it show up in later loads.
        String key = MD5Utils.getFileMD5(file);
        PrtLabel result = cache.get(key);
        if (result == null) {
            xstream.processAnnotations(PrtLabel.class);
            // If parsing throws, nothing is cached and the exception reaches the caller.
            result = (PrtLabel) xstream.fromXML(file);
            cache.put(key, result);
        }
        return result;
    }

    /**
     * Neither reads from nor stores into the cache.
     */
    public PrtLabel parseLabel(File file) throws Exception {
        xstream.processAnnotations(PrtLabel.class);
        return (PrtLabel) xstream.fromXML(file);
    }

    public void saveLabel(PrtLabel label, String templateName, String saveDir, String fileSuffix) throws Exception {
        // getFileInfo() must not return null here.
        if (StringUtils.isEmpty(label.getFileInfo().getLabelName())) {
            label.getFileInfo().setLabelName(templateName);
        }
        //保存到指定目录下,已存在的同名文件先删除
        String fileName = StringUtils.concat(templateName, fileSuffix);
        File file = new File(saveDir, fileName);
        // The old file is deleted before writing starts, so a failed write leaves no file at that
        // path.
        if (file.exists()) {
            file.delete();
        }
        xstream.processAnnotations(PrtLabel.class);
        FileOutputStream fos = new FileOutputStream(file);
        boolean saved = false;
        try {
            xstream.toXML(label, fos);
            saved = true;
        } finally {
            fos.close();
            // Deletes the partial file when toXML throws; the exception still propagates after
            // close.
            if (!saved) {
                file.delete();
            }
        }
    }

}
