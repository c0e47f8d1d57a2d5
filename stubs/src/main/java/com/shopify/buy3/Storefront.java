/*
 * Stand-in for com.shopify.buy3.Storefront from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. Holds the Storefront API types the phone code uses: the query builders,
 * which write GraphQL text on the served support library's Query/Arguments bases, and the
 * response objects, which keep their fields in AbstractResponse's maps under the field names.
 * Only the fields the code selects or reads are here; GraphClient sends nothing (no store here).
 */
package com.shopify.buy3;

import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.Arguments;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Node;
import com.shopify.graphql.support.Query;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every builder of one request writes into the single StringBuilder that query or mutation
 * creates, so a definition must add all its selections before its call returns, and only then is
 * the closing brace appended. object, fragment and field nest braces in the order the definition
 * calls them, and node, product, variant, collection, checkout and order builders add their id on
 * creation. The response getters make an unchecked cast of the map entry under the field name, so
 * a value of another type fails only at the caller's use.
 */
public final class Storefront {

    private Storefront() {
    }

    /** The text is "{...}": the selections of the definition on the query root. */
    public static QueryRootQuery query(QueryRootQueryDefinition definition) {
        StringBuilder text = new StringBuilder("{");
        QueryRootQuery query = new QueryRootQuery(text);
        definition.define(query);
        text.append('}');
        return query;
    }

    public static MutationQuery mutation(MutationQueryDefinition definition) {
        StringBuilder text = new StringBuilder("mutation{");
        MutationQuery query = new MutationQuery(text);
        definition.define(query);
        text.append('}');
        return query;
    }

    // ---------------------------------------------------------------- query builders

    /** Base of the query builders; toString gives the GraphQL text written so far. */
    public abstract static class Selection<T extends Selection<T>> extends Query<T> {
        Selection(StringBuilder text) { super(text); }

        @SuppressWarnings("unchecked")
        T field(String name) {
            startField(name);
            return (T) this;
        }

        /** name(arguments){selections}; arguments may be null. */
        @SuppressWarnings("unchecked")
        T object(String name, Runnable arguments, Runnable selections) {
            startField(name);
            if (arguments != null) { arguments.run(); }
            _queryBuilder.append('{');
            selections.run();
            _queryBuilder.append('}');
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        T fragment(String type, Runnable selections) {
            startInlineFragment(type);
            selections.run();
            _queryBuilder.append('}');
            return (T) this;
        }

        @Override
        public String toString() { return _queryBuilder.toString(); }
    }

    /** Base of the field arguments: "(first:30,after:"cursor")", nothing when none is given. */
    public abstract static class Args<A extends Args<A>> extends Arguments {
        final StringBuilder text;

        Args(StringBuilder text) {
            super(text, true);
            this.text = text;
        }

        @SuppressWarnings("unchecked")
        public A first(Integer first) {
            startArgument("first");
            text.append(first);
            return (A) this;
        }

        static <A extends Args<A>> Runnable of(A args, java.util.function.Consumer<A> definition) {
            return () -> {
                definition.accept(args);
                Arguments.end(args);
            };
        }
    }

    /** Arguments of a paged list: a page also starts after a cursor. */
    public abstract static class PageArgs<A extends PageArgs<A>> extends Args<A> {
        PageArgs(StringBuilder text) { super(text); }

        @SuppressWarnings("unchecked")
        public A after(String after) {
            startArgument("after");
            Query.appendQuotedString(text, after);
            return (A) this;
        }
    }

    public interface QueryRootQueryDefinition { void define(QueryRootQuery query); }

    public static class QueryRootQuery extends Selection<QueryRootQuery> {
        QueryRootQuery(StringBuilder text) { super(text); }
        public QueryRootQuery shop(ShopQueryDefinition definition) { return object("shop", null, () -> definition.define(new ShopQuery(_queryBuilder))); }

        public QueryRootQuery node(ID id, NodeQueryDefinition definition) {
            return object("node", () -> {
                _queryBuilder.append("(id:");
                appendQuotedString(_queryBuilder, id.toString());
                _queryBuilder.append(')');
            }, () -> definition.define(new NodeQuery(_queryBuilder)));
        }
    }

    public interface MutationQueryDefinition { void define(MutationQuery query); }

    public static class MutationQuery extends Selection<MutationQuery> {
        MutationQuery(StringBuilder text) { super(text); }

        public MutationQuery checkoutCreate(CheckoutCreateInput input, CheckoutCreatePayloadQueryDefinition definition) {
            return object("checkoutCreate", () -> {
                _queryBuilder.append("(input:");
                input.appendTo(_queryBuilder);
                _queryBuilder.append(')');
            }, () -> definition.define(new CheckoutCreatePayloadQuery(_queryBuilder)));
        }
    }

    public interface ShopQueryDefinition { void define(ShopQuery query); }

    public static class ShopQuery extends Selection<ShopQuery> {
        ShopQuery(StringBuilder text) { super(text); }

        public ShopQuery products(ProductsArgumentsDefinition arguments, ProductConnectionQueryDefinition definition) {
            return object("products", Args.of(new ProductsArguments(_queryBuilder), arguments::define),
                    () -> definition.define(new ProductConnectionQuery(_queryBuilder)));
        }

        public interface ProductsArgumentsDefinition { void define(ProductsArguments arguments); }
        public static class ProductsArguments extends PageArgs<ProductsArguments> { ProductsArguments(StringBuilder text) { super(text); } }
    }

    /** Node types also select id and __typename, which the code reads without selecting them. */
    public interface NodeQueryDefinition { void define(NodeQuery query); }

    public static class NodeQuery extends Selection<NodeQuery> {
        NodeQuery(StringBuilder text) {
            super(text);
            field("__typename").field("id");
        }

        public NodeQuery onProduct(ProductQueryDefinition definition) { return fragment("Product", () -> definition.define(new ProductQuery(_queryBuilder))); }
        public NodeQuery onCollection(CollectionQueryDefinition definition) { return fragment("Collection", () -> definition.define(new CollectionQuery(_queryBuilder))); }
        public NodeQuery onCheckout(CheckoutQueryDefinition definition) { return fragment("Checkout", () -> definition.define(new CheckoutQuery(_queryBuilder))); }
    }

    public interface CollectionQueryDefinition { void define(CollectionQuery query); }

    public static class CollectionQuery extends Selection<CollectionQuery> {
        CollectionQuery(StringBuilder text) {
            super(text);
            field("id");
        }

        public CollectionQuery title() { return field("title"); }
        public CollectionQuery description() { return field("description"); }

        public CollectionQuery products(ProductsArgumentsDefinition arguments, ProductConnectionQueryDefinition definition) {
            return object("products", Args.of(new ProductsArguments(_queryBuilder), arguments::define),
                    () -> definition.define(new ProductConnectionQuery(_queryBuilder)));
        }

        public interface ProductsArgumentsDefinition { void define(ProductsArguments arguments); }
        public static class ProductsArguments extends PageArgs<ProductsArguments> { ProductsArguments(StringBuilder text) { super(text); } }
    }

    public interface ProductConnectionQueryDefinition { void define(ProductConnectionQuery query); }

    public static class ProductConnectionQuery extends Selection<ProductConnectionQuery> {
        ProductConnectionQuery(StringBuilder text) { super(text); }
        public ProductConnectionQuery pageInfo(PageInfoQueryDefinition definition) { return object("pageInfo", null, () -> definition.define(new PageInfoQuery(_queryBuilder))); }
        public ProductConnectionQuery edges(ProductEdgeQueryDefinition definition) { return object("edges", null, () -> definition.define(new ProductEdgeQuery(_queryBuilder))); }
    }

    public interface PageInfoQueryDefinition { void define(PageInfoQuery query); }

    public static class PageInfoQuery extends Selection<PageInfoQuery> {
        PageInfoQuery(StringBuilder text) { super(text); }
        public PageInfoQuery hasNextPage() { return field("hasNextPage"); }
    }

    public interface ProductEdgeQueryDefinition { void define(ProductEdgeQuery query); }

    public static class ProductEdgeQuery extends Selection<ProductEdgeQuery> {
        ProductEdgeQuery(StringBuilder text) { super(text); }
        public ProductEdgeQuery cursor() { return field("cursor"); }
        public ProductEdgeQuery node(ProductQueryDefinition definition) { return object("node", null, () -> definition.define(new ProductQuery(_queryBuilder))); }
    }

    public interface ProductQueryDefinition { void define(ProductQuery query); }

    public static class ProductQuery extends Selection<ProductQuery> {
        ProductQuery(StringBuilder text) {
            super(text);
            field("id");
        }

        public ProductQuery title() { return field("title"); }
        public ProductQuery description() { return field("description"); }
        public ProductQuery descriptionHtml() { return field("descriptionHtml"); }
        public ProductQuery options(ProductOptionQueryDefinition definition) { return object("options", null, () -> definition.define(new ProductOptionQuery(_queryBuilder))); }

        public ProductQuery images(ImagesArgumentsDefinition arguments, ImageConnectionQueryDefinition definition) {
            return object("images", Args.of(new ImagesArguments(_queryBuilder), arguments::define),
                    () -> definition.define(new ImageConnectionQuery(_queryBuilder)));
        }

        public ProductQuery variants(VariantsArgumentsDefinition arguments, ProductVariantConnectionQueryDefinition definition) {
            return object("variants", Args.of(new VariantsArguments(_queryBuilder), arguments::define),
                    () -> definition.define(new ProductVariantConnectionQuery(_queryBuilder)));
        }

        public interface ImagesArgumentsDefinition { void define(ImagesArguments arguments); }
        public static class ImagesArguments extends Args<ImagesArguments> { ImagesArguments(StringBuilder text) { super(text); } }
        public interface VariantsArgumentsDefinition { void define(VariantsArguments arguments); }
        public static class VariantsArguments extends Args<VariantsArguments> { VariantsArguments(StringBuilder text) { super(text); } }
    }

    public interface ProductOptionQueryDefinition { void define(ProductOptionQuery query); }

    public static class ProductOptionQuery extends Selection<ProductOptionQuery> {
        ProductOptionQuery(StringBuilder text) { super(text); }
        public ProductOptionQuery name() { return field("name"); }
        public ProductOptionQuery values() { return field("values"); }
    }

    public interface ImageConnectionQueryDefinition { void define(ImageConnectionQuery query); }

    public static class ImageConnectionQuery extends Selection<ImageConnectionQuery> {
        ImageConnectionQuery(StringBuilder text) { super(text); }
        public ImageConnectionQuery edges(ImageEdgeQueryDefinition definition) { return object("edges", null, () -> definition.define(new ImageEdgeQuery(_queryBuilder))); }
    }

    public interface ImageEdgeQueryDefinition { void define(ImageEdgeQuery query); }

    public static class ImageEdgeQuery extends Selection<ImageEdgeQuery> {
        ImageEdgeQuery(StringBuilder text) { super(text); }
        public ImageEdgeQuery node(ImageQueryDefinition definition) { return object("node", null, () -> definition.define(new ImageQuery(_queryBuilder))); }
    }

    public interface ImageQueryDefinition { void define(ImageQuery query); }

    public static class ImageQuery extends Selection<ImageQuery> {
        ImageQuery(StringBuilder text) { super(text); }
        public ImageQuery src() { return field("src"); }
    }

    public interface ProductVariantConnectionQueryDefinition { void define(ProductVariantConnectionQuery query); }

    public static class ProductVariantConnectionQuery extends Selection<ProductVariantConnectionQuery> {
        ProductVariantConnectionQuery(StringBuilder text) { super(text); }
        public ProductVariantConnectionQuery edges(ProductVariantEdgeQueryDefinition definition) { return object("edges", null, () -> definition.define(new ProductVariantEdgeQuery(_queryBuilder))); }
    }

    public interface ProductVariantEdgeQueryDefinition { void define(ProductVariantEdgeQuery query); }

    public static class ProductVariantEdgeQuery extends Selection<ProductVariantEdgeQuery> {
        ProductVariantEdgeQuery(StringBuilder text) { super(text); }
        public ProductVariantEdgeQuery node(ProductVariantQueryDefinition definition) { return object("node", null, () -> definition.define(new ProductVariantQuery(_queryBuilder))); }
    }

    public interface ProductVariantQueryDefinition { void define(ProductVariantQuery query); }

    public static class ProductVariantQuery extends Selection<ProductVariantQuery> {
        ProductVariantQuery(StringBuilder text) {
            super(text);
            field("id");
        }

        public ProductVariantQuery product(ProductQueryDefinition definition) { return object("product", null, () -> definition.define(new ProductQuery(_queryBuilder))); }
        public ProductVariantQuery title() { return field("title"); }
        public ProductVariantQuery price() { return field("price"); }
        public ProductVariantQuery compareAtPrice() { return field("compareAtPrice"); }
        public ProductVariantQuery sku() { return field("sku"); }
        public ProductVariantQuery availableForSale() { return field("availableForSale"); }
    }

    public interface CheckoutQueryDefinition { void define(CheckoutQuery query); }

    public static class CheckoutQuery extends Selection<CheckoutQuery> {
        CheckoutQuery(StringBuilder text) {
            super(text);
            field("id");
        }

        public CheckoutQuery webUrl() { return field("webUrl"); }
        public CheckoutQuery totalPrice() { return field("totalPrice"); }
        public CheckoutQuery subtotalPrice() { return field("subtotalPrice"); }
        public CheckoutQuery totalTax() { return field("totalTax"); }
        public CheckoutQuery customAttributes(AttributeQueryDefinition definition) { return object("customAttributes", null, () -> definition.define(new AttributeQuery(_queryBuilder))); }
        public CheckoutQuery order(OrderQueryDefinition definition) { return object("order", null, () -> definition.define(new OrderQuery(_queryBuilder))); }
    }

    public interface AttributeQueryDefinition { void define(AttributeQuery query); }

    public static class AttributeQuery extends Selection<AttributeQuery> {
        AttributeQuery(StringBuilder text) { super(text); }
        public AttributeQuery key() { return field("key"); }
        public AttributeQuery value() { return field("value"); }
    }

    public interface OrderQueryDefinition { void define(OrderQuery query); }

    public static class OrderQuery extends Selection<OrderQuery> {
        OrderQuery(StringBuilder text) {
            super(text);
            field("id");
        }

        public OrderQuery orderNumber() { return field("orderNumber"); }
        public OrderQuery totalPrice() { return field("totalPrice"); }
        public OrderQuery totalShippingPrice() { return field("totalShippingPrice"); }
        public OrderQuery totalTax() { return field("totalTax"); }
        public OrderQuery email() { return field("email"); }
        public OrderQuery phone() { return field("phone"); }
    }

    public interface CheckoutCreatePayloadQueryDefinition { void define(CheckoutCreatePayloadQuery query); }

    public static class CheckoutCreatePayloadQuery extends Selection<CheckoutCreatePayloadQuery> {
        CheckoutCreatePayloadQuery(StringBuilder text) { super(text); }
        public CheckoutCreatePayloadQuery checkout(CheckoutQueryDefinition definition) { return object("checkout", null, () -> definition.define(new CheckoutQuery(_queryBuilder))); }
        public CheckoutCreatePayloadQuery userErrors(UserErrorQueryDefinition definition) { return object("userErrors", null, () -> definition.define(new UserErrorQuery(_queryBuilder))); }
    }

    public interface UserErrorQueryDefinition { void define(UserErrorQuery query); }

    public static class UserErrorQuery extends Selection<UserErrorQuery> {
        UserErrorQuery(StringBuilder text) { super(text); }
        public UserErrorQuery field() { return field("field"); }
        public UserErrorQuery message() { return field("message"); }
    }

    // ---------------------------------------------------------------- inputs

    /** The new checkout: its line items and custom attributes, written as a GraphQL object. */
    public static class CheckoutCreateInput {
        private List<CheckoutLineItemInput> lineItems;
        private List<AttributeInput> customAttributes;

        public CheckoutCreateInput setLineItems(List<CheckoutLineItemInput> lineItems) {
            this.lineItems = lineItems;
            return this;
        }

        public CheckoutCreateInput setCustomAttributes(List<AttributeInput> customAttributes) {
            this.customAttributes = customAttributes;
            return this;
        }

        /** Commas are insignificant in GraphQL, so each entry simply ends with one. */
        void appendTo(StringBuilder text) {
            text.append('{');
            if (lineItems != null) {
                text.append("lineItems:[");
                for (CheckoutLineItemInput item : lineItems) {
                    text.append("{quantity:").append(item.quantity).append(",variantId:");
                    Query.appendQuotedString(text, item.variantId.toString());
                    text.append("},");
                }
                text.append("],");
            }
            if (customAttributes != null) {
                text.append("customAttributes:[");
                for (AttributeInput attribute : customAttributes) {
                    text.append("{key:");
                    Query.appendQuotedString(text, attribute.key);
                    text.append(",value:");
                    Query.appendQuotedString(text, attribute.value);
                    text.append("},");
                }
                text.append("],");
            }
            text.append('}');
        }
    }

    public static class CheckoutLineItemInput {
        final int quantity;
        final ID variantId;

        public CheckoutLineItemInput(int quantity, ID variantId) {
            this.quantity = quantity;
            this.variantId = variantId;
        }
    }

    public static class AttributeInput {
        final String key;
        final String value;

        public AttributeInput(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    // ---------------------------------------------------------------- response objects

    /** Base of the response objects: a field's value is the map entry under its name. */
    public abstract static class Response<T extends Response<T>> extends AbstractResponse<T> {
        @SuppressWarnings("unchecked")
        <V> V value(String field) { return (V) get(field); }

        @Override
        public boolean unwrapsToObject(String key) { return responseData.get(key) instanceof AbstractResponse; }
    }

    public static class QueryRoot extends Response<QueryRoot> {
        public Shop getShop() { return value("shop"); }
        public Node getNode() { return value("node"); }
    }

    public static class Mutation extends Response<Mutation> {
        public CheckoutCreatePayload getCheckoutCreate() { return value("checkoutCreate"); }
    }

    public static class Shop extends Response<Shop> {
        public ProductConnection getProducts() { return value("products"); }
    }

    public static class Collection extends Response<Collection> implements Node {
        public String getGraphQlTypeName() { return "Collection"; }
        public ID getId() { return value("id"); }
        public ProductConnection getProducts() { return value("products"); }
    }

    public static class ProductConnection extends Response<ProductConnection> {
        public List<ProductEdge> getEdges() { return value("edges"); }
        public PageInfo getPageInfo() { return value("pageInfo"); }
    }

    public static class PageInfo extends Response<PageInfo> {
        public Boolean getHasNextPage() { return value("hasNextPage"); }
    }

    public static class ProductEdge extends Response<ProductEdge> {
        public String getCursor() { return value("cursor"); }
        public Product getNode() { return value("node"); }
    }

    public static class Product extends Response<Product> implements Node {
        public String getGraphQlTypeName() { return "Product"; }
        public ID getId() { return value("id"); }
        public String getTitle() { return value("title"); }
        public String getDescriptionHtml() { return value("descriptionHtml"); }
        public List<ProductOption> getOptions() { return value("options"); }
        public ImageConnection getImages() { return value("images"); }
        public ProductVariantConnection getVariants() { return value("variants"); }
    }

    public static class ProductOption extends Response<ProductOption> {
        public String getName() { return value("name"); }
        public List<String> getValues() { return value("values"); }
    }

    public static class ImageConnection extends Response<ImageConnection> {
        public List<ImageEdge> getEdges() { return value("edges"); }
    }

    public static class ImageEdge extends Response<ImageEdge> {
        public Image getNode() { return value("node"); }
    }

    public static class Image extends Response<Image> {
        public String getSrc() { return value("src"); }
    }

    public static class ProductVariantConnection extends Response<ProductVariantConnection> {
        public List<ProductVariantEdge> getEdges() { return value("edges"); }
    }

    public static class ProductVariantEdge extends Response<ProductVariantEdge> {
        public ProductVariant getNode() { return value("node"); }
    }

    public static class ProductVariant extends Response<ProductVariant> implements Node {
        public String getGraphQlTypeName() { return "ProductVariant"; }
        public ID getId() { return value("id"); }
        public String getTitle() { return value("title"); }
        public BigDecimal getPrice() { return value("price"); }
        public BigDecimal getCompareAtPrice() { return value("compareAtPrice"); }
        public String getSku() { return value("sku"); }
        public Product getProduct() { return value("product"); }

        /** A local change: it goes over what the response said. */
        public ProductVariant setProduct(Product product) {
            optimisticData.put(getKey("product"), product);
            return this;
        }
    }

    public static class Checkout extends Response<Checkout> implements Node {
        public String getGraphQlTypeName() { return "Checkout"; }
        public ID getId() { return value("id"); }
        public String getWebUrl() { return value("webUrl"); }
        public Order getOrder() { return value("order"); }
    }

    public static class Order extends Response<Order> implements Node {
        public String getGraphQlTypeName() { return "Order"; }
        public ID getId() { return value("id"); }
    }

    public static class CheckoutCreatePayload extends Response<CheckoutCreatePayload> {
        public Checkout getCheckout() { return value("checkout"); }
        public List<UserError> getUserErrors() { return value("userErrors"); }
    }

    public static class UserError extends Response<UserError> {
        public String getMessage() { return value("message"); }
    }
}
