/*
 * Adds only a constructor that hands its builder parent to GeneratedMessageBuilder.
 */
package unnamed;

public final class CachedDataSourceWrapper extends GeneratedMessageBuilder implements MessageOrBuilder
{
	public CachedDataSourceWrapper( DataSourceBuilderParent builderParent ){
		super( builderParent );
	}
}
