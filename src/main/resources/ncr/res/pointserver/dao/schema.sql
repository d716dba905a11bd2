-- Tables of the point-server layer (T-SQL): the offline log of point requests in the
-- application's database, and the point systems' public keys in resMaster.
create table TXU_POINT_OFFLINEDATA (
    id bigint identity(1,1) not null primary key,
    companyId varchar(2) not null,
    retailStoreId varchar(4) not null,
    workstationId varchar(4) not null,
    sequenceNumber bigint not null,
    businessDayDate datetime not null,
    systemDateTime datetime not null,
    serviceId nvarchar(64) not null,
    status int not null,
    data nvarchar(max) not null,
    response nvarchar(max) null
);

create table resMaster..MST_PUBLIC_KEY (
    system varchar(16) not null,
    code char(3) not null,
    value varbinary(max) not null,
    status int not null,
    primary key (system, code)
);
