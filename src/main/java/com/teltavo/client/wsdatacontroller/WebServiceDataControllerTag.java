package com.teltavo.client.wsdatacontroller;

import com.teltavo.client.IRestClient;
import com.teltavo.client.wsdatacontroller.util.url.ResourceUrlResolver;
import com.teltavo.datalayer.ro.TagRO;
import com.teltavo.datalayer.ro.collection.TagROSet;
import com.teltavo.datalayer.transform.TagTransformations;
import com.teltavo.idatacontroller.entity.IDataControllerTag;
import com.teltavo.model.Tag;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Web service data controller for tags.
 */
public class WebServiceDataControllerTag extends AbstractWebServiceDataController implements IDataControllerTag
{
    private static final String TAGS_RESOURCE_URL = "/tags";
    /**
     * The map is keyed by tag name. It is filled from the full tag list at construction, and
     * follows each successful single lookup, save and delete.
     */
    private final Map<String, Tag>  tagCache;
    private final ResourceUrlResolver resolver = new ResourceUrlResolver(TAGS_RESOURCE_URL);

    protected WebServiceDataControllerTag(IRestClient restClient)
    {
        super(restClient);
        // Construction makes a network request for all tags, so the cache is filled before any
        // getTag call.
        this.tagCache = this.setUpTagCache();
    }

    public Tag getTag(String name)
    {
        Preconditions.checkNotNull(name, "name");
        Tag tag = this.tagCache.get(name);
        if (tag == null)
        {
            String resourceURL = resolver.getResourceURL(name);
            TagRO ro = restClient.retrieve(resourceURL, TagRO.class);
            tag = TagTransformations.ROv1ToTag.transform(ro);
            // Only non-null results are cached, so a missing tag is requested again on every call.
            if (tag != null)
            {
                this.tagCache.put(name, tag);
            }
        }

        return tag;
    }

    public SortedSet<Tag> getTagSet()
    {
        return getTags();
    }

    public void renameTag(String oldName, String newName)
    {
        throw new UnsupportedOperationException();
    }

    public void saveTag(Tag tag)
    {
        Preconditions.checkNotNull(tag, "tag");
        Preconditions.checkNotNull(tag.getName(), "tag name");
        TagRO tagRO = TagTransformations.TagtoROv1.transform(tag);

        String completeResourceUrl = resolver.getResourceURL(tag.getName());
        restClient.put(completeResourceUrl, tagRO);
        this.tagCache.put(tag.getName(), tag);
    }

    public void saveTagSet(Set<? extends Tag> tags)
    {
        throw new UnsupportedOperationException();
    }

    public void deleteTag(String name)
    {
        Preconditions.checkNotNull(name,  "name");
        String completeResourceUrl = resolver.getResourceURL(name);
        restClient.delete(completeResourceUrl);
        this.tagCache.remove(name);
    }

    /**
     * This returns the live map, not a copy, so changes through it affect getTag.
     */
    Map<String, Tag> getTagCache()
    {
        return this.tagCache;
    }

    /**
     * Create a map and prepopulate it with the full tag list from webservice
     * and cache it up.
     *
     * @return A new cache of tags.
     */
    private Map<String, Tag> setUpTagCache()
    {
        Map<String, Tag> tagsMap = Maps.newHashMap();
        SortedSet<Tag> tags = getTags();
        for (Tag tag : tags)
        {
            // A tag with the same name as an earlier one overwrites it, so the last in sort order
            // wins.
            tagsMap.put(tag.getName(), tag);
        }

        return tagsMap;
    }

    /**
     * Convenience method which encapsulates the WebService request to Tag
     * entity endpoint.
     *
     * @return A sorted set of Tags
     */
    private SortedSet<Tag> getTags()
    {
        TagROSet tagROs = restClient.retrieve(resolver.getResourceURL(), TagROSet.class);
        if (tagROs == null)
        {
            // A null response gives an empty set, which leaves setUpTagCache with an empty cache.
            return Sets.newTreeSet();
        }
        // A tree set needs Tag to be comparable, and tags that compare equal are merged.
        SortedSet<Tag> tags = Sets.newTreeSet();
        for (TagRO ro : tagROs)
        {
            Tag tag = TagTransformations.ROv1ToTag.transform(ro);
            tags.add(tag);
        }
        return tags;
    }
}
