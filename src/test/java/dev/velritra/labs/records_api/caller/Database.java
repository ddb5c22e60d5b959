package dev.velritra.labs.records_api.caller;

import java.util.UUID;

import org.example.DefaultCatalog;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;

final class Database
{
    private Database()
    {
    }

    /**
     * A new in-memory H2 database holding the schema of the model; it lives as long as the
     * context's one connection.
     */
    static DSLContext create()
    {
        DSLContext context = DSL.using("jdbc:h2:mem:" + UUID.randomUUID(), "sa", "");
        context.ddl(DefaultCatalog.DEFAULT_CATALOG).executeBatch();
        return context;
    }
}
